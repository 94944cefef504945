/*
 * Links the year text, event text and separator view fields of a HistoricalTimaAdapter row holder
 * to the row layout, and clears them on unbind. unbind may run only once after construction.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class HistoricalTimaAdapter$HistoricalTima_ViewBinding implements Unbinder {
  private HistoricalTimaAdapter.HistoricalTima target;

  public HistoricalTimaAdapter$HistoricalTima_ViewBinding(HistoricalTimaAdapter.HistoricalTima target,
      View source) {
    this.target = target;

    target.tv_HistoricalTime_year = Utils.findRequiredViewAsType(source, R.id.tv_HistoricalTime_year, "field 'tv_HistoricalTime_year'", TextView.class);
    target.item_historical_event = Utils.findRequiredViewAsType(source, R.id.item_historical_event, "field 'item_historical_event'", TextView.class);
    // The separator is kept as a plain View, so it is fetched without a type cast. It still throws
    // if the id is absent under source.
    target.line_historical = Utils.findRequiredView(source, R.id.line_historical, "field 'line_historical'");
  }

  @Override
  public void unbind() {
    HistoricalTimaAdapter.HistoricalTima target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_HistoricalTime_year = null;
    target.item_historical_event = null;
    target.line_historical = null;
  }
}
