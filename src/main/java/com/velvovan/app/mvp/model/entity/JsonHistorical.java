/*
 * Response of Api.HistoricalTime: a day string plus a list of Result items. Result has no import,
 * so it lives in this package.
 */
package com.velvovan.app.mvp.model.entity;

import java.util.List;

public class JsonHistorical {

    private String today;
    private List<Result> result;

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

}
