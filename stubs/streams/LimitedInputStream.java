// jsoup's internal size-limited input stream under the name streams.LimitedInputStream: wrap(in, maxSize) reads at most maxSize bytes (0 = no limit).
package streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    private long remaining;

    private LimitedInputStream(InputStream in, int maxSize) {
        super(in);
        this.remaining = maxSize <= 0 ? Long.MAX_VALUE : maxSize;
    }

    public static LimitedInputStream wrap(InputStream in, int maxSize) {
        return new LimitedInputStream(in, maxSize);
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int b = super.read();
        if (b >= 0) {
            remaining--;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int n = super.read(buffer, offset, (int) Math.min(length, remaining));
        if (n > 0) {
            remaining -= n;
        }
        return n;
    }
}
