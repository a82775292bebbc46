// Glide's UnitTranscoder (the identity transcoder) for the in-tree copy of Glide's transcoder
// interface (app.transcode.ResourceTranscoder), which app.transcode.TranscoderRegistry returns.
package app.unit;

import app.transcode.ResourceTranscoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class UnitTranscoder implements ResourceTranscoder {
    public static final UnitTranscoder INSTANCE = new UnitTranscoder();

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return toTranscode;
    }
}
