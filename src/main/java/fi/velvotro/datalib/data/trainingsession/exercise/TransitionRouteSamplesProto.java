/*
 * Inherits RouteSamplesProto's message type and parser unchanged, overriding only the base name so
 * it returns TROUTE rather than ROUTE.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

public class TransitionRouteSamplesProto extends RouteSamplesProto

{
    public TransitionRouteSamplesProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "TROUTE";
    }

    public TransitionRouteSamplesProto(byte[] protoBytes) {
        super(protoBytes);
    }
}
