/*
 * Shows the user's profile screen: avatar, name, login date, three statistic counts and a set of
 * menu rows. initData attaches plain click listeners to the rows and fills the counts once from
 * the presenter. Each resume reloads the profile from UserPrefs, and it recomputes the counts only
 * when AppContext.myRefresh is set, clearing the flag afterwards. The count TextViews and their
 * labels go through onClick, which opens FocusTimesActivity with a mark string chosen by the
 * tapped statistic.
 */
package com.velvovan.app.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.app.utils.CommonUtils;
import com.velvovan.app.app.utils.ToastUtils;
import com.velvovan.app.app.utils.UserPrefs;
import com.velvovan.app.contract.MessageView;
import com.velvovan.app.di.DaggerMyComponent;
import com.velvovan.app.di.MyComponent;
import com.velvovan.app.mvp.presenter.myPresenter;
import com.velvovan.app.mvp.ui.activity.DateCalculatorActivity;
import com.velvovan.app.mvp.ui.activity.FeedbackActivity;
import com.velvovan.app.mvp.ui.activity.FocusTimesActivity;
import com.velvovan.app.mvp.ui.activity.LoginActivity;
import com.velvovan.app.mvp.ui.activity.SettingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class myFragment extends BaseFragment<myPresenter> implements MessageView {

    @BindView(R.id.img_my)
    ImageView head_portrait;//头像
    @BindView(R.id.text_name)
    TextView textName;//用户名字
    @BindView(R.id.ll_my_opinion)
    LinearLayout ll_my_opinion;//意见反馈
    @BindView(R.id.ll_my_service)
    LinearLayout ll_my_service;//联系客服
    @BindView(R.id.ll_my_evaluate)
    LinearLayout ll_my_evaluate;//给个好评
    @BindView(R.id.ll_my_recommend)
    LinearLayout ll_my_recommend;//推荐给好友
    @BindView(R.id.ll_my_set)
    LinearLayout ll_my_set;//设置
    @BindView(R.id.ll_my_calculator)
    LinearLayout ll_my_calculator;//计算器
    @BindView(R.id.text_time)
    TextView text_time;//登录时间
    @BindView(R.id.Text_category_count)
    TextView Text_category_count;//分钟 统计类别
    @BindView(R.id.text_focus)
    TextView text_focus;//专注次数
    @BindView(R.id.text_completed)
    TextView text_completed;//已完成


    public static myFragment newInstance() {
        myFragment fragment = new myFragment();
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The menu rows get listeners in code here; the statistic views are wired to onClick by
        // the binding class instead.
        bindClickListeners();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    /**
     * 更新统计资料
     */
    public void updateStatistics() {
        //统计
        text_focus.setText("" + mPresenter.getFocusTimes());
        // Concatenating with an empty string turns each count into text whatever its numeric type;
        // a bare int passed to setText would be read as a string resource id.
        text_completed.setText("" + mPresenter.getCompletedTodayCount());
        Text_category_count.setText("" + mPresenter.getCategoryCount());

    }


    /**
     * 绑定点击事件
     */
    public void bindClickListeners() {

        // Tapping the avatar opens the login screen whether or not a user is stored.
        head_portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(LoginActivity.class);
            }
        });

        ll_my_opinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(FeedbackActivity.class);
            }
        });

        ll_my_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager myClipboard;
                // Copies a fixed number to the system clipboard under a label, then shows a short
                // toast that repeats the number with a copied notice.
                myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip;
                String text = "123456789";
                myClip = ClipData.newPlainText("QQ群号：", text);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getActivity(), text + " 已复制", Toast.LENGTH_SHORT).show();
            }
        });
        ll_my_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a market details URI for the app's own package id.
                Uri uri = Uri.parse(String.format("market://details?id=%s" , "com.velvovan.app"));
                // The view intent is started only when CommonUtils.canResolveUri returns true;
                // otherwise a toast reports that the market cannot be opened.
                if (CommonUtils.canResolveUri(getActivity(), uri)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                } else {
                    ToastUtils.showToast(getActivity(), "无法打开应用市场");
                }          }
        });
        //推送给朋友
        ll_my_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                share_intent.putExtra(Intent.EXTRA_TEXT, "计时器");//添加分享内容
                share_intent.setType("text/plain");
                // createChooser wraps the send intent so the user picks the target app each time;
                // the fixed text is shared as plain text.
                share_intent = Intent.createChooser(share_intent, "分享");
                getActivity().startActivity(share_intent);
            }
        });
        ll_my_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(SettingActivity.class);
            }
        });

        ll_my_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(DateCalculatorActivity.class);

            }
        });

        // Counts are filled once at setup; after that they change only through refreshUserInfo,
        // when the refresh flag is set.
        updateStatistics();
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MyComponent.Builder builder = DaggerMyComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    public void refreshUserInfo() {
        // A non-null icon is taken as the logged-in state; the name and login date are then read
        // from UserPrefs too.
        if (UserPrefs.getUserIcon() != null) {
            Glide.with(this)
                    .load(UserPrefs.getUserIcon())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(head_portrait);
            textName.setText("" + UserPrefs.getUserName());
            //登录时间
            Log.d(TAG, "onResume: " + UserPrefs.getUserDate());
            // The stored date string is parsed as epoch milliseconds; yyyy.MM.dd then prints a
            // four-digit year and a two-digit month and day, separated by dots.
            Date date = new Date(Long.parseLong(UserPrefs.getUserDate()));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
            text_time.setText("登录时间：" + simpleDateFormat.format(date));

        } else {
            // Logged-out state shows the default drawable, a not-logged-in label and an empty
            // login time.
            Glide.with(this).load(R.drawable.icon_def).into(head_portrait);
            textName.setText("未登录");
            text_time.setText("");
        }

        // Counts are recomputed only when the shared flag is set, and clearing it avoids repeating
        // the work on later resumes.
        if (AppContext.myRefresh) {
            updateStatistics();
            AppContext.myRefresh = false;
        }
    }

    //自定义跳转
    public void openFocusTimes(String mark) {
        // Starts FocusTimesActivity with the fragment's own startActivity; the mark extra carries
        // which statistic was tapped.
        Intent intent = new Intent(getActivity(), FocusTimesActivity.class);
        intent.putExtra("mark", mark);
        startActivity(intent);

    }

    /**
     * Each statistic has two tappable views, the count and its label, and each pair maps to the
     * same mark below.
     */
    @OnClick({R.id.Text_category_count, R.id.text_focus, R.id.text_completed, R.id.text_ts, R.id.focus, R.id.completed})
    protected void onClick(View view) {
        switch (view.getId()) {
            //统计类别
            case R.id.text_ts:
            // Case fall-through lets text_ts and Text_category_count share one branch; the other
            // two pairs work the same way.
            case R.id.Text_category_count:
                Log.d(TAG, "onClick:text_habit ");
                openFocusTimes("统计类别");
                break;

            //统计已完成
            case R.id.text_completed:
            case R.id.completed:
                Log.d(TAG, "onClick:text_completed ");
                openFocusTimes("今日完成");
                break;

            //统计专注
            case R.id.text_focus:
            case R.id.focus:
                Log.d(TAG, "onClick:text_focus ");
                openFocusTimes("专注次数");
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so changes made to UserPrefs while the user was away show up on
        // return.
        refreshUserInfo();

    }
}
