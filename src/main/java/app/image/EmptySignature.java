/*
 * Transformation that returns the given resource unchanged and writes nothing to the disk cache
 * key; INSTANCE is one shared, stateless object.
 */
package app.image;

import com.bumptech.glide.GlideContext;

import engine.Resource;

import java.security.MessageDigest;

import load.Transformation;

public final class EmptySignature < T > implements Transformation < T > {
	public static final EmptySignature < Object > INSTANCE = new EmptySignature < > ();
	@Override
  	public void updateDiskCacheKey(MessageDigest messageDigest) {}

	@Override
  	public Resource < T > transform(GlideContext context, Resource resource, int outWidth, int outHeight) {
    return resource;
  	}
}
