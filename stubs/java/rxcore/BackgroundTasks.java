// Stand-in for io.reactivex.Completable (another name of tasks.BackgroundTasks, which holds the members).
package rxcore;

public abstract class BackgroundTasks extends background.BackgroundTasks {
    protected BackgroundTasks(io.reactivex.Completable real) { super(real); }
}
