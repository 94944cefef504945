/*
 * Drives a screen that shows stored AbsorbedBean records in a horizontally paging list and lets a
 * logged-in user add a record through a centred popup. initView has to run first: it wires the add
 * button, loads the rows from the database with the highest Id first, and installs the adapter,
 * layout manager and snap helper. Tapping add calls showAddPopup. The popup then calls back onShow
 * with its inflated content view, and the form listeners are attached there. Confirming inserts a
 * row, switches between the list and the empty view based on getItemCount, raises shared refresh
 * flags and closes the popup held in popupWindow.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.app.R;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.app.utils.UserPrefs;
import com.velvovan.app.contract.ImageListView;
import com.velvovan.app.contract.PayModel;
import com.velvovan.app.popup.CustomPopupWindow;
import com.velvovan.app.db.AbsorbedBeanDao;
import com.velvovan.app.mvp.model.entity.AbsorbedBean;
import com.velvovan.app.mvp.ui.activity.LoginActivity;
import com.velvovan.app.mvp.ui.adapter.AbsorbedAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

@FragmentScope
public class absorbedPresenter extends BasePresenter<PayModel, ImageListView> implements CustomPopupWindow.OnShowListener {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Holds the popup most recently built by showAddPopup. The confirm and cancel handlers dismiss
     * whatever this field refers to when they run.
     */
    private CustomPopupWindow popupWindow;
    private List<AbsorbedBean> absorbedBeans;

    /**
     * The injected adapter is replaced in initView by one built over the queried rows. After that,
     * every use of this field goes to that new adapter.
     */
    @Inject
    AbsorbedAdapter adapter;

    @Inject
    public absorbedPresenter(PayModel model, ImageListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initView() {
        mRootView.getImageView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A non-null user id from UserPrefs counts as logged in and opens the add form.
                // Otherwise the login activity starts and a long toast tells the user to log in
                // first.
                if (UserPrefs.getUserId() != null) {
                    showAddPopup(R.layout.item_add_absorbed);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                    Toast.makeText(mRootView.getActivity(), "请先登录", Toast.LENGTH_LONG).show();
                }
            }
        });

        // This empty list is replaced by the query result a few lines below, so it is never shown.
        absorbedBeans = new ArrayList<>();
        AbstractDao absorbedDao = AppContext.getInstance().getAbsorbedBeanDao();
        QueryBuilder<AbsorbedBean> absorbedQueryBuilder = absorbedDao.queryBuilder();
        // 按 Id 排序
        absorbedQueryBuilder.orderDesc(AbsorbedBeanDao.Properties.Id);
        absorbedBeans = absorbedQueryBuilder.list();
        // The adapter is given the same list object the query returned, and absorbedBeans refers
        // to that list as well.
        adapter = new AbsorbedAdapter(mRootView.getActivity(), absorbedBeans);
        // A PagerSnapHelper combined with the horizontal LinearLayoutManager makes scrolling stop
        // on one item at a time, like pages.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(mRootView.getRecyclerView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRootView.getRecyclerView().setLayoutManager(linearLayoutManager);
        mRootView.getRecyclerView().setAdapter(adapter);

        // Only the empty case is handled. When rows exist, neither the list's nor the empty view's
        // visibility is changed here.
        if (absorbedBeans.size() == 0) {
            mRootView.getRecyclerView().setVisibility(View.GONE);
            mRootView.getLinearLayout().setVisibility(View.VISIBLE);

        }


    }

    /**
     * Returns whatever adapter.loadData() yields. The save handler treats 0 as an empty list and
     * any other value as non-empty. Calling this before initView has replaced the adapter uses the
     * injected one instead.
     */
    public int getItemCount() {
        return adapter.loadData();
    }

    public void showAddPopup(int resId) {
        // The popup fills the width and wraps its content height, dims the background to alpha
        // 0.5, and is focusable so its text fields can take typing. Registering this presenter as
        // the show listener is what sends the content view to onShow.
        final CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(mRootView.getActivity());
        builder.setContentView(resId);
        //调整透明度
        builder.setBackgroundAlpha(0.5f);
        builder.setFocusable(true);
        builder.setAnimationStyle(-1);
        builder.setOnShowListener(this);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow = builder.build();
        //显示在正中间
        popupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    @Override
    public void onShow(View contentView, int layoutResId) {
        // Only the add-record layout is handled; a popup built from any other layout gets no
        // listeners.
        if(R.layout.item_add_absorbed == layoutResId) {
            Button btn_determine = contentView.findViewById(R.id.btn_determine);
            RadioGroup rg_Method = contentView.findViewById(R.id.rg_Method);
            RadioGroup rg_time = contentView.findViewById(R.id.rg_time);
            EditText editCustom = contentView.findViewById(R.id.edit_custom);
            EditText edit_item_name = contentView.findViewById(R.id.edit_item_name);
            Button btn_cancel = contentView.findViewById(R.id.btn_cancel);
            btn_determine.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The method button is looked up when confirm is pressed, so the stored timing
                    // method is the label of whichever method button is checked at that moment.
                    RadioButton rb_checked = contentView.findViewById(rg_Method.getCheckedRadioButtonId());
                    // Checks run in order: the item name first, then the custom minutes, but only
                    // while that field is visible. A failed check shows a short toast and leaves
                    // the popup open with nothing saved.
                    if (edit_item_name.getText().toString().equals("")) {
                        Toast.makeText(mRootView.getActivity(), "请输入项目名", Toast.LENGTH_SHORT).show();
                    } else if (editCustom.getText().toString().equals("") && editCustom.getVisibility() == View.VISIBLE) {
                        Toast.makeText(mRootView.getActivity(), "请输入时间", Toast.LENGTH_SHORT).show();
                    } else {
                        AbstractDao absorbedDao = AppContext.getInstance().getAbsorbedBeanDao();
                        int checkedId = rg_time.getCheckedRadioButtonId();
                        // minutes stays 0 when no duration button is checked. The presets give 15, 30 or
                        // 60, and only rb_custom reads the typed text.
                        int minutes = 0;
                        switch (checkedId) {
                            case R.id.rb_m15:
                                minutes = 15;
                                break;
                            case R.id.rb_m60:
                                minutes = 60;
                                break;
                            case R.id.rb_m30:
                                minutes = 30;
                                break;
                            case R.id.rb_custom:
                                // The checks above only ensure the custom text is not empty.
                                // Integer.parseInt throws NumberFormatException for text that is
                                // not a whole number, for example "1.5".
                                minutes = Integer.parseInt(editCustom.getText().toString());
                                break;
                        }
                        AbsorbedBean absorbedBean = new AbsorbedBean();
                        absorbedBean.setItem_name(edit_item_name.getText().toString());
                        absorbedBean.setTiming_method(rb_checked.getText().toString());
                        absorbedBean.setTiming_time(minutes);
                        // A new record starts with a count of 0.
                        absorbedBean.setCount(0);
                        // 保存到数据库
                        absorbedDao.insert(absorbedBean);
                        // The choice uses the value after the insert. For example, adding the
                        // first record gives a non-zero result, so the list is shown and the empty
                        // view is hidden.
                        if(getItemCount()==0){
                            mRootView.getRecyclerView().setVisibility(View.GONE);
                            mRootView.getLinearLayout().setVisibility(View.VISIBLE);

                        }else{
                            mRootView.getRecyclerView().setVisibility(View.VISIBLE);
                            mRootView.getLinearLayout().setVisibility(View.GONE);

                        }
                        // The shared AppContext.absorbedRefresh and myRefresh flags are raised before the popup
                        // closes. On a validation toast the popup stays open and nothing is saved.
                        AppContext.absorbedRefresh = AppContext.myRefresh = true;
                        popupWindow.dismiss();
                    }


                }
            });
            // The custom minutes field is visible only while rb_custom is checked. Any other id,
            // including -1 when the group is cleared, hides it.
            rg_time.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_custom:
                            editCustom.setVisibility(View.VISIBLE);
                            break;
                        default:
                            editCustom.setVisibility(View.GONE);
                            break;
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Cancel only closes the popup. Nothing is inserted and no refresh flag is
                    // set.
                    popupWindow.dismiss();
                }
            });


        }
    }
}
