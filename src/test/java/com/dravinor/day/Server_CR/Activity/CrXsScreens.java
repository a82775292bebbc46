package com.dravinor.day.Server_CR.Activity;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravinor.day.Server_PM.Activity.OlderScreens;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

import org.junit.BeforeClass;

import standin.StandIn;

/**
 * CR's and XS's screens as their openers start them, against the stand-in server (started once a
 * test class). The screens read their extras, system services and TLS protocol under hidden names,
 * so under the names' digits: the device gets the window service under the digits the list screens
 * ask for, and the JVM the TLS context under the digits the XS screens ask for (as the stand-in
 * server gives JSON under a hidden key's digits) and the device's host name check. The screens a
 * test started are closed after it.
 */
public abstract class CrXsScreens extends OlderScreens {
    static final String[] WINDOW = {"8837129972359264126", "8836265489931859838", "8837108025076381566"};
    static final String[] TLS = {"8836332036155144062", "8836265438392252286", "8836241103107553150", "8836240995733370750"};

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return startWithWindow(screen, intent, WINDOW);
    }

    /** A host screen holding the fragment, as the older shell's slider held the home pages. */
    public static AppCompatActivity host(Fragment fragment) {
        return host(fragment, WINDOW);
    }

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
        if (Security.getProvider("DigitsTls") == null) {
            Security.addProvider(new DigitsTls());
        }
        // the device's default host name check (the XS screens' verifiers hand on to it), which
        // Robolectric's stands in for with a refusal
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
    }

    /** The JVM's TLS context under the hidden protocol names' digits. */
    static final class DigitsTls extends Provider {
        DigitsTls() {
            super("DigitsTls", "1", "TLS under hidden names");
            for (String name : TLS) {
                putService(new Service(this, "SSLContext", name, Tls.class.getName(), null, null) {
                    @Override
                    public Object newInstance(Object parameter) throws NoSuchAlgorithmException {
                        return new Tls();
                    }
                });
            }
        }
    }

    static final class Tls extends SSLContextSpi {
        final SSLContext tls;

        Tls() throws NoSuchAlgorithmException {
            tls = SSLContext.getInstance("TLS");
        }

        @Override
        protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom random) throws KeyManagementException {
            tls.init(km, tm, random);
        }

        @Override
        protected SSLSocketFactory engineGetSocketFactory() {
            return tls.getSocketFactory();
        }

        @Override
        protected SSLServerSocketFactory engineGetServerSocketFactory() {
            return tls.getServerSocketFactory();
        }

        @Override
        protected SSLEngine engineCreateSSLEngine() {
            return tls.createSSLEngine();
        }

        @Override
        protected SSLEngine engineCreateSSLEngine(String host, int port) {
            return tls.createSSLEngine(host, port);
        }

        @Override
        protected SSLSessionContext engineGetServerSessionContext() {
            return tls.getServerSessionContext();
        }

        @Override
        protected SSLSessionContext engineGetClientSessionContext() {
            return tls.getClientSessionContext();
        }
    }
}
