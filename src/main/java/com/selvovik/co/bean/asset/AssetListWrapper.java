/*
 * Holds one page of asset types: a total, the page count, number and size, and the page's
 * AllAssetsBeam list. total is a String while the page values are ints. The setters store values
 * unchecked, and the list is kept as passed, not copied.
 */
package com.selvovik.co.bean.asset;

import com.selvovik.co.bean.AllAssetsBeam;

import java.util.List;

/**
 * A page of the member's asset types.
 */
public class AssetListWrapper {
    private String total;
    private int pageTotal;
    private int pageNumber;
    private int pageSize;
    private List<AllAssetsBeam> list;

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setList(List<AllAssetsBeam> list) {
        this.list = list;
    }
}
