/*
 * Groups unrelated static helpers and implements four callback interfaces with fixed results. The
 * helpers build center-cropped Glide RequestOptions, inflate views, set up dialog windows, put two
 * entries into an OpenSSLProvider, validate conditions and modes encoded as ints, and supply the
 * kotlinx main-dispatcher factory. Several methods only delegate to another helper here or in
 * util.DisplayUtils. On the instance side, apply returns Defaults.EMPTY, onSuccess logs the cached
 * value as a string, and fallbackStatus returns 403.
 */
package app.scrape;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;
import codes.ErrorCodes;
import crypto.StringDecoder;
import defaults.Defaults;
import functions.SuccessCallback;
import com.bumptech.glide.request.RequestOptions;
import logging.Logger;
import mapping.Mappers;
import tasks.DispatcherSource;
import tasks.StatusInfo;
import tasks.StatusListener;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.conscrypt.OpenSSLProvider;

public final class MiscUtils implements Mappers.Mapper, StatusListener, SuccessCallback, DispatcherSource {

    /**
     * Each call builds a new RequestOptions with centerCrop; createRequestOptions,
     * fetchDefaultConfig and createRequest all return its result.
     */
    public static RequestOptions newDefaultConfig() {
        return new RequestOptions().centerCrop();
    }

    public static void loadInto(com.bumptech.glide.RequestBuilder<?> request, com.bumptech.glide.request.BaseRequestOptions<?> options, android.widget.ImageView imageView, android.view.ViewGroup container, View page) {
        util.DisplayUtils.loadInto(request, options, imageView, container, page);
    }

    public static View inflateView(android.view.ViewGroup recyclerView, int layoutResId, android.view.ViewGroup parent, boolean attachToParent) {
        return LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, parent, attachToParent);
    }

    /**
     * reportEntry, addHeaderAndDecode and buildTag all pass their arguments unchanged to
     * util.DisplayUtils.putHeader and return its string.
     */
    public static String reportEntry(long keyNameId, g2.c_2.a_2<?> builder, String value, long loadedId) {
        return util.DisplayUtils.putHeader(keyNameId, builder, value, loadedId);
    }

    public static String addHeaderAndDecode(long keyNameId, g2.c_2.a_2<?> builder, String value, long loadedId) {
        return util.DisplayUtils.putHeader(keyNameId, builder, value, loadedId);
    }

    public static String buildTag(long keyNameId, g2.c_2.a_2<?> builder, String value, long loadedId) {
        return util.DisplayUtils.putHeader(keyNameId, builder, value, loadedId);
    }

    /**
     * The pairs are put in order, so if key2 equals key1 then value2 replaces value1. The returned
     * StringBuilder is new and empty.
     */
    public static StringBuilder fillProviderEntries(OpenSSLProvider provider, String key1, String value1, String key2, String value2) {
        provider.put(key1, value1);
        provider.put(key2, value2);
        return new StringBuilder();
    }

    /**
     * setLayout takes pixel sizes or ViewGroup.LayoutParams constants such as MATCH_PARENT;
     * setupDialogWindow delegates here.
     */
    public static void configureDialog(Dialog dialog, int width, int height, int backgroundResource, boolean cancelable) {
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().setBackgroundDrawableResource(backgroundResource);;
        dialog.setCancelable(cancelable);;
    }

    /**
     * Treats the int as a flag where 0 means missing. The message goes through
     * Preconditions.messageFor, and the exception is logged under Preconditions' class name before
     * it is thrown.
     */
    public static void requireNonNull(int obj, String message) {
        if (obj == 0) {
            NullPointerException exception = new NullPointerException(Preconditions.messageFor(message));
            Preconditions.log(Preconditions.class.getName(), exception);
            throw exception;
        }
    }


    @Override
    public Object apply(Object obj) {
        Throwable thrown = (Throwable) obj;
        return Defaults.EMPTY;
    }

    @Override
    public void onSuccess(Object cached) {

        Logger.log("Starting InAppMessaging runtime with Installation ID " + (String) cached);

    }

    @Override
    public Object fallbackStatus(StatusInfo info) {
        Object status = ErrorCodes.DEFAULT;
        return 403;
    }

    public MiscUtils(int variant) {}

	/**
	 * Zero counts as false: checkArgument(0, msg) throws IllegalArgumentException with msg, and
	 * any nonzero value returns.
	 */
	public static void checkArgument(int condition, String message) {
		if (condition == 0) {
			throw new IllegalArgumentException(message);
		}
	}
	/**
	 * Maps token codes 1 to 10 to their names, so 6 gives STRING; any other code, including 0,
	 * gives the text "null".
	 */
	public static String tokenTypeName(int token) {
		return token == 1 ? "BEGIN_ARRAY" :
				token == 2 ? "END_ARRAY" :
						token == 3 ? "BEGIN_OBJECT" :
								token == 4 ? "END_OBJECT" :
										token == 5 ? "NAME" :
												token == 6 ? "STRING" :
														token == 7 ? "NUMBER" :
																token == 8 ? "BOOLEAN" :
																		token == 9 ? "NULL" :
																				token == 10 ? "END_DOCUMENT" : "null";
	}
	public static void failUnsupported(int operation, int type, Class clazz) {
		throw null;
	}
	/**
	 * Returns true for modes 1 to 4; there is no false result, and any other value throws.
	 */
	public static boolean isValidMode(int mode) {
		if (mode == 1) {
			return true;
		}
		if (mode == 2) {
			return true;
		}
		if (mode == 3) {
			return true;
		}
		switch (mode) {
			case 4:
				return true;
			default:
				throw null;
		}
	}
	/**
	 * Mode n maps to bit n-1, so mode 1 gives 1 and mode 3 gives 4; mode 0 throws. Java masks the
	 * shift count to five bits, so mode 33 gives 1 again.
	 */
	public static final int toBitMask(int mode) {
		if (mode == 0) {
			throw null;
		}
		return 1 << (mode - 1);
	}

	/**
	 * Returns an iterator over a single AndroidDispatcherFactory; any Throwable raised while
	 * building it is rethrown as ServiceConfigurationError with the same message and cause.
	 */
	public static Iterator loadDispatcherFactories() {
		try {
			return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
		} catch (Throwable t) {
			throw new ServiceConfigurationError(t.getMessage(), t);
		}
	}

	public static RequestOptions createRequestOptions() {
		return newDefaultConfig();
	}

	public static RequestOptions fetchDefaultConfig() {
		return newDefaultConfig();
	}

	public static RequestOptions createRequest(java.util.List<?> items) {
		return newDefaultConfig();
	}

	public static void setupDialogWindow(Dialog dialog, int width, int height, int backgroundResource, boolean cancelable) {
		configureDialog(dialog, width, height, backgroundResource, cancelable);
	}

	/**
	 * Performs the same zero check as requireNonNull, including the logging before the throw.
	 */
	public static void checkNotNull(int obj, String message) {
		requireNonNull(obj, message);
	}
}
