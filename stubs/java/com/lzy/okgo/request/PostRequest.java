package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;

/** Stand-in for OkGo's POST request: a form-encoded POST sent by okhttp off the main thread. */
public class PostRequest<T> {
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();
    private Object tag;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, String value) {
        form.add(key, value);
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** The stand-in keeps no cache, so every mode asks the server. */
    public PostRequest<T> cacheMode(CacheMode mode) {
        return this;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Only onSuccess or onError is ever called back, on the main thread. Real OkGo also calls
     * onStart before sending and onFinish afterwards, but this stub's callback has neither.
     */
    public void execute(AbsCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).post(form.build()).tag(tag).build();
        OkGo.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<>(null, e, -1)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response reply) {
                try {
                    T body = callback.convertResponse(reply);
                    main.post(() -> callback.onSuccess(new Response<>(body, null, reply.code())));
                } catch (Throwable e) {
                    main.post(() -> callback.onError(new Response<>(null, e, reply.code())));
                } finally {
                    reply.close();
                }
            }
        });
    }
}
