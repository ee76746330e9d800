/*
 * Data holder sharing several field names with JuanBean but with looser types: id and count are
 * ints, name is a string, and the other five fields are plain Object.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.bean;

public class Test {

    private int id;
    private String name;
    /**
     * The Object fields accept any value, so a reader must check the runtime type before casting.
     * A wrong cast fails with ClassCastException.
     */
    private Object drainageCount;
    private Object oilChangeCount;
    /**
     * count is an int here, unlike the long in JuanBean, so values above Integer.MAX_VALUE cannot
     * be stored.
     */
    private int count;
    private Object storeGrade;
    private Object materielId;
    private Object materielName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getDrainageCount() {
        return drainageCount;
    }

    public void setDrainageCount(Object drainageCount) {
        this.drainageCount = drainageCount;
    }

    public Object getOilChangeCount() {
        return oilChangeCount;
    }

    public void setOilChangeCount(Object oilChangeCount) {
        this.oilChangeCount = oilChangeCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Object getStoreGrade() {
        return storeGrade;
    }

    public void setStoreGrade(Object storeGrade) {
        this.storeGrade = storeGrade;
    }

    public Object getMaterielId() {
        return materielId;
    }

    public void setMaterielId(Object materielId) {
        this.materielId = materielId;
    }

    public Object getMaterielName() {
        return materielName;
    }

    public void setMaterielName(Object materielName) {
        this.materielName = materielName;
    }
}
