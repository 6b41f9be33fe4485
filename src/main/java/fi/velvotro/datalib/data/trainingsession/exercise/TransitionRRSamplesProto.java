/*
 * Reuses RRSamplesProto's PbExerciseRRIntervals type and parser and changes only the base name,
 * returning TRR instead of RR.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

public class TransitionRRSamplesProto extends RRSamplesProto

{
    public TransitionRRSamplesProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "TRR";
    }

    public TransitionRRSamplesProto(byte[] protoBytes) {
        super(protoBytes);
    }
}
