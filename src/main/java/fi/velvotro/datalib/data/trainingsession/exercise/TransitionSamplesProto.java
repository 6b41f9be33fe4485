/*
 * Keeps SamplesProto's PbExerciseSamples parsing as is and overrides only the base name, returning
 * TSAMPLES instead of SAMPLES.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

public class TransitionSamplesProto extends SamplesProto

{
    public TransitionSamplesProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "TSAMPLES";
    }

    public TransitionSamplesProto(byte[] protoBytes) {
        super(protoBytes);
    }
}
