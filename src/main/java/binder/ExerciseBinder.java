package binder;

import android.os.Binder;

import fi.velvotro.beat.service.ExerciseService;

/**
 * Local binder of ExerciseService: hands the bound client the service instance itself.
 */
public class ExerciseBinder extends Binder {
    private final ExerciseService service;

    public ExerciseBinder(ExerciseService service) {
        this.service = service;
    }

    public ExerciseService getService() {
        return service;
    }
}
