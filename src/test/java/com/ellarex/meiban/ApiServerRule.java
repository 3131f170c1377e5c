package com.ellarex.meiban;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import apistub.ApiServer;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.junit.rules.ExternalResource;

/** Runs the API server stand-in, fresh from its data file, on the port that ApiUrls points at. */
public class ApiServerRule extends ExternalResource {
    private ApiServer server;

    @Override
    protected void before() throws Throwable {
        server = ApiServer.start(Integer.getInteger("api.port"), "stubs/api-data.json");
    }

    @Override
    protected void after() {
        server.stop();
    }

    public JsonObject data() {
        return server.data();
    }

    /** Runs the main looper until no request is under way and nothing more is posted. */
    public static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while ((OkGo.client.dispatcher().runningCallsCount() > 0 || !shadowOf(getMainLooper()).isIdle())
                && System.currentTimeMillis() < end);
        shadowOf(getMainLooper()).idle();
    }
}
