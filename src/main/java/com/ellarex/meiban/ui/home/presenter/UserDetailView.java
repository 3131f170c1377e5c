/*
 * Callbacks the presenter invokes on the screen: one data method per successful load,
 * attentionSuccess with the status that was sent, and one error method per request, each carrying
 * the failure message.
 */
package com.ellarex.meiban.ui.home.presenter;

import com.ellarex.meiban.bean.home.UserDetailExtraBean;
import com.ellarex.meiban.bean.home.UserDetailsBean;

/** What UserDetailPresenter reports back to the user detail screen. */
public interface UserDetailView {
    void getUserDetailData(UserDetailsBean detailBean);

    void getExtraData(UserDetailExtraBean extraBean);

    void attentionSuccess(int status);

    void attentionError(String error);

    void showExtraError(String error);

    void showUserDetailError(String error);
}
