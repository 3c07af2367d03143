/*
 * Holds the totals and flags that come with an order list (record count, two flags and the page
 * count), with the list itself kept as a single string.
 */
package com.ralnerix.instantguess.model.order;

import com.ralnerix.instantguess.model.ReturnBean;

public class OrderListBean extends ReturnBean {

    private String totalResult;//记录总数
    private String totalFlag;
    private String pageFlag;
    private String list;
    /**
     * Starts as an empty string, so getTotalPage returns "" rather than null until it is set;
     * these overrides replace ReturnBean's accessors for this value.
     */
    private String totalPage = "";

    public String getTotalResult(){
        return totalResult;
    }
    public void setTotalResult(String totalResult){
        this.totalResult = totalResult;
    }

    public String getTotalFlag(){
        return totalFlag;
    }
    public void setTotalFlag(String totalFlag){
        this.totalFlag = totalFlag;
    }

    public String getPageFlag(){
        return pageFlag;
    }
    public void setPageFlag(String pageFlag){
        this.pageFlag = pageFlag;
    }

    public String getList(){
        return list;
    }
    public void setList(String list){
        this.list = list;
    }

    @Override
    public String getTotalPage() {
        return totalPage;
    }

    @Override
    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
