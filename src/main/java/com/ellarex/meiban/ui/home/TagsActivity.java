/*
 * Shows the tag catalogue in a vertical list and keeps the current user's chosen tags in step with
 * the server. toActivity passes already chosen tag IDs as an int array extra. init copies them
 * into idList, registers with EventBus and builds the adapter, and initData fetches the catalogue.
 * The fetch marks matching tags as chosen and publishes the select limit and chosen count through
 * TagUtils. Each TagEvent then edits idList and resends the whole ID list as one comma-separated
 * string, and onDestroy unregisters from the bus.
 */
package com.ellarex.meiban.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.ellarex.meiban.R;
import com.ellarex.meiban.base.BaseActivity;
import com.ellarex.meiban.base.api.ApiUrls;
import com.ellarex.meiban.bean.base.CommonBean;
import com.ellarex.meiban.bean.home.TagItemBean;
import com.ellarex.meiban.callback.JsonCallback;
import com.ellarex.meiban.callback.LzyResponse;
import com.ellarex.meiban.event.TagEvent;
import com.ellarex.meiban.ui.home.adapter.TagLayoutAdapter;
import com.ellarex.meiban.utils.TagUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_tags)
    RecyclerView mRvTags;

    /**
     * Intent extra key for the int array of already chosen tag IDs; toActivity writes it and init
     * reads it.
     */
    public static String TYPE_TAGS = "tagIds";


    private TagLayoutAdapter tagLayoutAdapter;

    /**
     * Maximum number of selectable tags as reported by the tag list response; copied into
     * TagUtils.max once the list arrives.
     */
    private int max;
    private List<TagItemBean.ListBean> list;
    /**
     * IDs currently chosen, seeded from the launch intent and then edited by putTagEvent; its
     * contents are exactly what gets sent to the server.
     */
    private List<Integer> idList = new ArrayList<>();

    /**
     * Joins the IDs with commas and then drops the trailing comma, e.g. [3, 7] gives "3,7," and
     * then "3,7". An empty list yields an empty string, which is still sent; null sends nothing.
     */
    private void getChoice(List<Integer> idList){
        if (idList == null) return;

        StringBuilder stringBuilder = new StringBuilder();
        for (Integer tagId : idList) {
            stringBuilder.append(tagId);
            stringBuilder.append(",");
        }

        String strVal = stringBuilder.toString();
        if (strVal.length() > 0 && strVal.endsWith(",")){
            strVal = strVal.substring(0, strVal.lastIndexOf(","));
        }

        updateUserExtraInfo(strVal);
    }

    /**
     * Fetches the tag catalogue without using the cache; tagging the request with this activity
     * lets OkGo cancel it by that tag.
     */
    private void getData() {
        OkGo.<LzyResponse<TagItemBean>>post(ApiUrls.TAG_LIST)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TagItemBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TagItemBean>> response) {
                        super.onError(response);
                        LogUtils.d(" 标签 onError ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TagItemBean>> response) {
                        LogUtils.d(" 标签 onSuccess ");
                        // Drops the result if the activity is already closing, so neither the
                        // adapter nor the static TagUtils state is touched after the screen goes
                        // away.
                        if (isDestroyed() || isFinishing() || mContext == null) return;
                        if (response != null && response.body().data != null) {
                            TagItemBean tagItemBean = response.body().data;
                            list = tagItemBean.getList();
                            max = tagItemBean.getSelect_max();
                            if (list == null) return;
                            // mark the tags passed in by the caller as already chosen
                            if (idList != null && idList.size() > 0) {
                                // For each preselected ID, scans every tag in every group. An ID
                                // with no matching tag_id marks nothing but is still counted in
                                // choiceNum below.
                                for (Integer cId : idList) {
                                    for (TagItemBean.ListBean listItem : list) {
                                        List<TagItemBean.ListBean.TagsBean> tags = listItem.getTags();
                                        if (tags == null) continue;
                                        for (TagItemBean.ListBean.TagsBean tag : tags) {
                                            if (cId == tag.getTag_id()) {
                                                tag.setChoice(true);
                                            }
                                        }
                                    }
                                }
                            }
                            // Publishes the limit and the number of chosen IDs through static
                            // TagUtils fields, so any other reader of TagUtils sees the values
                            // from this latest response.
                            TagUtils.max = max;
                            TagUtils.choiceNum = idList.size();
                            // Only an already built adapter is refreshed; otherwise the fetched
                            // groups stay in list without being shown.
                            if (tagLayoutAdapter != null) {
                                tagLayoutAdapter.updateItems(list);
                            }
                        }
                    }
                });
    }


    private void initAdapter() {
        tagLayoutAdapter = new TagLayoutAdapter(mContext, 0);
        mRvTags.setLayoutManager(new LinearLayoutManager(mContext));
        mRvTags.setAdapter(tagLayoutAdapter);
    }

    /**
     * Starts this screen. When tags is null no extra is put, so init starts with an empty idList.
     */
    public static void toActivity(Context context, int[] tags) {
        Intent intent = new Intent(context, TagsActivity.class);
        if (tags != null) {
            intent.putExtra(TYPE_TAGS, tags);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tags;
    }

    @Override
    protected void init() {
        super.init();
        // Paired with the unregister in onDestroy; putTagEvent receives no events before this
        // call.
        EventBus.getDefault().register(this);
        if (getIntent().hasExtra(TYPE_TAGS)) {
            int[] idArr = getIntent().getIntArrayExtra(TYPE_TAGS);
            if (idArr != null && idArr.length > 0) {
                for (int value : idArr) {
                    idList.add(value);
                }
            }
        }
        initAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void putTagEvent(TagEvent event) {
        // Deselect removes the first element equal to the event's ID. Because the loop variable is
        // an Integer, remove(Object) is used rather than remove(int index). The immediate break
        // means the for-each iterator never advances over the modified list.
        if (!event.isChoice()) {
            for (Integer integer : idList) {
                if (integer == event.getTagId()) {
                    idList.remove(integer);
                    break;
                }
            }
        } else {
            // Select appends the ID without checking whether it is already in the list.
            idList.add(event.getTagId());
        }
        // After every toggle, the complete current selection is sent, not just the changed tag.
        getChoice(idList);
    }

    /**
     * Posts the joined IDs as the "tags" parameter. The outcome is only logged, and idList keeps
     * its change even when the request fails.
     */
    public void updateUserExtraInfo(String value) {
        LogUtils.d(" value =  " +value);
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.UPDATE_USER_EXTRA_INFO)
                .params("tags",value)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        LogUtils.d("updateUserInfo --->> ","onSuccess");
                    }
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                        LogUtils.d("updateUserInfo --->> ","onError");
                    }
                });
    }
}
