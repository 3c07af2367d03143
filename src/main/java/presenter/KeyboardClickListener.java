/*
 * Gives callers one shared pool of daemon threads. Callers get the single instance and hand
 * Runnables to execute.
 */
package presenter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务执行器（单例）：各 Presenter 的请求任务和推送 token 上传都在这里的线程池执行。
 */
public class KeyboardClickListener {

    private static final KeyboardClickListener INSTANCE = new KeyboardClickListener();

    /**
     * A cached pool makes a new thread when none is idle. The threads are daemons named bg-task,
     * so they do not keep the JVM alive.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "bg-task");
        t.setDaemon(true);
        return t;
    });

    public static KeyboardClickListener getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
