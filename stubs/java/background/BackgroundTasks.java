// Stand-in for io.reactivex.Completable (another name of tasks.BackgroundTasks, which holds the members).
package background;

public abstract class BackgroundTasks extends tasks.BackgroundTasks {
    protected BackgroundTasks(io.reactivex.Completable real) { super(real); }
}
