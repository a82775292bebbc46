package callbacks;

import resolvers.HostAnswer;

/**
 * The string listener (owner) of Server_Activity_FH's loadVideoEmbed: the embed page's answer is
 * listed by resolvers.HostList.
 */
public final class ExtractCallback extends HostAnswer {
    public ExtractCallback(Object owner) {
        super(owner, null, 0);
    }
}
