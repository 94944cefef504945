/*
 * Lists VipBean plans as rows where exactly one is highlighted, starting with row 0. selectedFlags
 * holds each row's highlight state and selectedPosition points at the highlighted row. A click on
 * another row moves the highlight, rebinds both rows and passes the new plan's price to the
 * listener.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.app.R;
import com.velvovan.app.mvp.model.entity.VipBean;

import java.util.ArrayList;
import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {
    /**
     * Has exactly four entries from the constructor, and onBindViewHolder reads one per bound row,
     * so the vipBeans array must not hold more than four plans.
     */
    private List<Boolean> selectedFlags;
    private int selectedPosition = 0;
    OnPaymentSelectedListener listener;
    private VipBean [] vipBeans;
    public interface OnPaymentSelectedListener {
        void onPriceSelected(double price);
    }

    public PaymentAdapter(VipBean [] vipBeans, OnPaymentSelectedListener listener) {
        selectedFlags = new ArrayList<>();
        this.listener = listener;
        this.vipBeans = vipBeans;
        selectedFlags.add(true);
        selectedFlags.add(false);
        selectedFlags.add(false);
        selectedFlags.add(false);
    }

    @Override
    public int getItemCount() {
        return vipBeans.length;
    }


    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paymen, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, final int position) {


        // The replace acts only on the literal " (?)" because the method call binds before the
        // concatenation, so a mark "Month" with day 30 gives "Month (30天)".
        String mark =vipBeans[position].getMark()+" (?)".replace("?",vipBeans[position].getDay()+"天");
        holder.dayView.setText(mark);
        holder.moneyView.setText("￥"+ vipBeans[position].getPrice());
        // Rows are recycled, so both branches set colors and background to overwrite whatever
        // state the reused row had.
        if (selectedFlags.get(position)) {
            holder.dayView.setTextColor(holder.dayView.getResources().getColor(R.color.c_5391A7));
            holder.moneyView.setTextColor(holder.moneyView.getResources().getColor(R.color.c_5391A7));
            holder.itemLayout.setBackgroundResource(R.drawable.rect_5391a7_4);
        } else {
            holder.dayView.setTextColor(holder.dayView.getResources().getColor(R.color.c_666666));
            holder.moneyView.setTextColor(holder.moneyView.getResources().getColor(R.color.c_666666));
            holder.itemLayout.setBackgroundResource(R.drawable.rect_999999_4);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already highlighted row does nothing, and it also sends no callback.
                if (position != selectedPosition) {
                    selectedFlags.set(position, true);
                    selectedFlags.set(selectedPosition, false);
                    // Both rows are notified so the old row loses its highlight and the new one
                    // gains it. selectedPosition is updated only after both notify calls so that
                    // the second call still names the old row.
                    notifyItemChanged(position);
                    notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    // The listener fires only when the selection changes, so the adapter never
                    // reports the price of the initial row 0 itself.
                    listener.onPriceSelected(vipBeans[selectedPosition].getPrice());
                }
            }
        });
    }

    class PaymentViewHolder extends RecyclerView.ViewHolder {
        TextView dayView;
        TextView moneyView;
        LinearLayout itemLayout;

        public PaymentViewHolder(View inflate) {
            super(inflate);
            dayView = (TextView) inflate.findViewById(R.id.tv_day);
            moneyView = (TextView) inflate.findViewById(R.id.tv_money);
            itemLayout = (LinearLayout) inflate.findViewById(R.id.ll_item_payment);
        }
    }
}
