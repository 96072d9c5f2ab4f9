/*
 * Gson model for one plan history row whose getters shape raw fields for display. The id is
 * prefixed with a label and the date is reformatted. Pack type and price pass through unchanged.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PlanHistoryItem {

    @SerializedName("pid")
    @Expose
    private String pid;
    @SerializedName("packType")
    @Expose
    private String packType;
    @SerializedName("dtdate")
    @Expose
    private String dtdate;

    @SerializedName("payprice")
    @Expose
    private String payprice;

    /**
     * For pid "42" this returns "Plan ID: 42"; a missing pid gives "Plan ID: null".
     */
    public String getPid() {
        return "Plan ID: " + pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPackType() {
        return packType;
    }

    public void setPackType(String packType) {
        this.packType = packType;
    }

    public String getDtdate() {
        return formatDate(dtdate);
    }

    public void setDtdate(String dtdate) {
        this.dtdate = dtdate;
    }

    public String getPayprice() {
        return payprice;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    /**
     * Parses yyyy-MM-dd and rewrites it as MMM dd,yyyy, using three-letter English month names and
     * no space after the comma. A null or malformed input throws inside the try, so it is logged
     * and the method returns null.
     */
    public String formatDate(String strDate) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
            Date date = simpleDateFormat.parse(strDate);
            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd,yyyy", new Locale("en"));
            return formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
