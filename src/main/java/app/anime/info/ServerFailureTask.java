package app.anime.info;

import com.dravinor.day.Server_CR.Activity.Server_Activity_CR;

/**
 * The answer to Server_Activity_CR's configuration request (FetchRequestTask extends it): the
 * runnable it posts (StartServerLoadRunnable) reaches the activity through it.
 */
public abstract class ServerFailureTask implements okhttp3.Callback {
    public final Server_Activity_CR activity;

    public ServerFailureTask(Server_Activity_CR activity) {
        this.activity = activity;
    }
}
