package callbacks;

import com.dravinor.day.Server_RO.Activity.Server_Activity_RO;
import com.dravinor.day.Server_SV.Activity.Server_Activity_SV;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector): each selector is the answer of one host
 * resolver of its screen, listed by resolvers.HostList.
 * 0, 1, 4-11: Server_Activity_RO (resolveWithDesktopAgent, resolveFrame, resolveVideoPage,
 * resolveVideoList, resolvePlayerData, resolvePlayerSources, resolveSourcesByOrigin, resolveFile,
 * resolveParsedPage, resolveSimple).
 * 0-9: Server_Activity_SV (loadStreamHost, loadJsonList, loadSmartHost, loadByTitle, loadSimpleHost,
 * the glide-marker host, loadHttpMedia, loadDirect, loadAndParse, loadFromHost).
 */
public final class ResultCallback extends HostAnswer {
    public ResultCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }

    @Override
    protected boolean hosts(int selector) {
        if (owner instanceof Server_Activity_SV) {
            return caseSvServer();
        }
        switch (selector) {
            case 0: case 1: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11:
                return caseRoServer();
            default:
                return false;
        }
    }

    private boolean caseRoServer() {
        return owner instanceof Server_Activity_RO;
    }

    private boolean caseSvServer() {
        return selector >= 0 && selector <= 9;
    }
}
