/*
 * Mutable holder for sleep respiration data: a data list with its time list, a start time and a
 * spline end time, a standard deviation list with its time list, and a success flag. Constructors
 * store any list they are given by reference. Any list not given becomes a new empty ArrayList,
 * and any time not given becomes 0.0. success starts false in every constructor and changes only
 * through setSuccess.
 */
package fi.velvotro.polarmathsmart.sleep.sleepstages.model;

import java.util.ArrayList;
import java.util.List;

public class SleepRespirationData {
    private List<Double> data;
    private List<Double> tData;
    private double tDataStart;
    private double tSplineEnd;
    private List<Double> tStd;
    private List<Double> std;
    private boolean success;

    /**
     * Delegates to the four-argument time constructor with two new empty lists and zero times.
     * That constructor in turn creates empty tStd and std lists.
     */
    public SleepRespirationData() {
        this(new ArrayList<>(), new ArrayList<>(), 0.0, 0.0);
    }

    /**
     * Appends to whatever list data refers to, so after a constructor that took a data list this
     * changes the caller's list. tData is not extended, so the two lists can drift apart in
     * length.
     */
    public void addData(final double val){
        data.add(val);
    }

    public List<Double> getData(){return data;}

    public List<Double> getStd(){return std;}

    public boolean getSuccess(){return success;}

    public List<Double> getTData(){return tData;}

    public double getTDataStart(){return tDataStart;}

    public double getTSplineEnd(){return tSplineEnd;}

    public List<Double> getTStd(){return tStd;}

    public void setSuccess(final boolean succ){success = succ;}

    public void setTDataStart(final double tDataStart){this.tDataStart = tDataStart;}

    public void setTSplineEnd(final double tSplineEnd){this.tSplineEnd = tSplineEnd;}

    /**
     * Only the standard deviation lists are taken here; data and tData start empty, and both times
     * start at 0.0.
     */
    public SleepRespirationData(final List<Double> tStd, final List<Double> std){
        this.tData = new ArrayList<>();
        this.data = new ArrayList<>();
        this.tDataStart = 0.0;
        this.tSplineEnd = 0.0;
        this.tStd = tStd;
        this.std = std;
        this.success = false;
    }

    /**
     * Unboxes the Double at idx. List.get throws for an index outside 0 to size-1, and a null
     * element throws NullPointerException on unboxing.
     */
    public double getStd(final int idx){
        return std.get(idx);
    }

    public double getTStd(final int idx){
        return tStd.get(idx);
    }

    public SleepRespirationData(final List<Double> tData, final List<Double> data, final double tDataStart, final double tSplineEnd){
        this.tData = tData;
        this.data = data;
        this.tDataStart = tDataStart;
        this.tSplineEnd = tSplineEnd;
        this.tStd = new ArrayList<>();
        this.std = new ArrayList<>();
        this.success = false;
    }

    /**
     * The times default to 0.0 here, so getTDataStart and getTSplineEnd read 0.0 until their
     * setters run.
     */
    public SleepRespirationData(final List<Double> tData, final List<Double> data, final List<Double> tStd, final List<Double> std){
        this.tData = tData;
        this.data = data;
        this.tDataStart = 0.0;
        this.tSplineEnd = 0.0;
        this.tStd = tStd;
        this.std = std;
        this.success = false;
    }

    public SleepRespirationData(final List<Double> tData, final List<Double> data, final double tDataStart, final double tSplineEnd, final List<Double> tStd, final List<Double> std){
        this.tData = tData;
        this.data = data;
        this.tDataStart = tDataStart;
        this.tSplineEnd = tSplineEnd;
        this.tStd = tStd;
        this.std = std;
        this.success = false;
    }
}
