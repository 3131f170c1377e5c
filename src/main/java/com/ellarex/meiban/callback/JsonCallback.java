/*
 * Base OkGo callback that parses the body with Gson into the subclass's type argument. A reply
 * code other than 200 becomes a MyServerException, and onError toasts failures when enabled.
 */
package com.ellarex.meiban.callback;

import com.ellarex.meiban.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the reply with Gson into the subclass's type argument. A reply whose code is not success
 * fails with MyServerException; failures are toasted unless built with false.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    public static final int SUCCESS = 200;
    private final boolean showErrorToast;

    public JsonCallback() {
        this(true);
    }

    public JsonCallback(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Reads T from the direct superclass declaration. A raw instance, or a subclass of a
        // subclass, fails the ParameterizedType cast.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T body = new Gson().fromJson(response.body().charStream(), type);
        if (body == null) throw new IllegalStateException("empty reply");
        // Only LzyResponse bodies are code-checked. For example, code 401 with msg m throws, and m
        // becomes the toast text.
        if (body instanceof LzyResponse && ((LzyResponse<?>) body).code != SUCCESS) {
            LzyResponse<?> reply = (LzyResponse<?>) body;
            throw new MyServerException(reply.code, reply.msg, reply.data);
        }
        return body;
    }

    @Override
    public void onError(Response<T> response) {
        if (showErrorToast && response.getException() != null) {
            ToastUtil.showToast(response.getException() instanceof MyServerException
                    ? response.getException().getMessage() : "网络异常，请稍后再试");
        }
    }
}
