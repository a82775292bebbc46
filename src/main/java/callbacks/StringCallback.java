package callbacks;

import com.dravinor.day.Server_RO.Activity.Server_Activity_RO;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_RO: each selector is the
 * answer of one of its host resolvers (resolve*, loadEmbed), listed by resolvers.HostList.
 */
public final class StringCallback extends HostAnswer {
    public StringCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }

    @Override
    protected boolean hosts(int selector) {
        switch (selector) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return owner instanceof Server_Activity_RO;
            default:
                return false;
        }
    }
}
