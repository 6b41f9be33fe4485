/*
 * Wraps one TrainingSession in a Sugar ORM record; the session constructor saves the row at once,
 * while the empty constructor saves nothing.
 */
package fi.velvotro.datalib.data.thirdparty;

import com.orm.SugarRecord;

import fi.velvotro.datalib.data.trainingsession.TrainingSession;

public class GoogleFitTrainingSession extends SugarRecord

{
    private TrainingSession trainingSession;

    public GoogleFitTrainingSession() {
    }

    public GoogleFitTrainingSession(TrainingSession trainingSession) {
        this.trainingSession = trainingSession;
        save();
    }
}
