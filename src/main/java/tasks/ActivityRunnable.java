package tasks;

import com.dravinor.day.Utils.Activity.MainActivity;

import core.AppConfig;

/**
 * R8-merged UI-thread task. 21: applies the loaded config to MainActivity (the status API and its
 * signing values, the update and notice texts) and, when an API address is given, sends the
 * status.
 */
public class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int selector;
    public final AppConfig config;

    public ActivityRunnable(MainActivity activity, int selector, AppConfig config) {
        this.activity = activity;
        this.selector = selector;
        this.config = config;
    }

    @Override
    public void run() {
        switch (selector) {
            case 21:
                MainActivity.apiUrl = config.apiUrl;
                activity.hashA = config.hashA;
                activity.hashB = config.hashB;
                activity.sessionID = config.sessionID;
                activity.statusMessage = config.statusMessage;
                activity.updateLink = config.updateLink;
                activity.updateVersion = config.updateVersion;
                activity.featuresList = config.featuresList;
                activity.noticeTitle = config.noticeTitle;
                activity.noticeMessage = config.noticeMessage;
                activity.noticeKey = config.noticeKey;
                activity.firstItem = config.firstItem;
                activity.isRequestReady = config.apiUrl != null;
                if (activity.isRequestReady) {
                    activity.sendStatus(activity.statusMessage);
                }
                break;
        }
    }
}
