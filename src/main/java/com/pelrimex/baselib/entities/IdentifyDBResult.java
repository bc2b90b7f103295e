/*
 * Holds one identification record: a boxed _id and smId, a keyword, a double score and a text
 * score, a name, a currency name, denomination and code, a wine name, a landmark, an int hasdetail
 * and a root. Every field is public and also has a getter and setter, so direct access and the
 * accessors read the same storage. The 13-argument constructor fills all fields in declaration
 * order. The no-argument constructor leaves references null and numbers at zero.
 */
package com.pelrimex.baselib.entities;

public class IdentifyDBResult {
    /**
     * _id and smId are Long rather than long, so null can mean no value; get_id and set_id keep
     * the underscore in their names.
     */
    public Long _id;
    public Long smId;
    public String keyword;
    /**
     * The double dScore and the String score are set independently; nothing here derives one from
     * the other.
     */
    public double dScore;
    public String score;
    public String name;
    public String currencyName;
    public String currencyDenomination;
    public String currencyCode;
    public String wineNameCn;
    public String landMark;
    public int hasdetail;
    public String root;

    /**
     * Arguments map to fields in the order declared above: id goes to _id, sm_id to smId and
     * d_score to dScore. Swapping two String arguments silently swaps their fields.
     */
    public IdentifyDBResult(Long id, Long sm_id, String keyword, double d_score, String score, String name, String currencyName, String currencyDenomination,
                            String currencyCode, String wineNameCn, String landMark, int hasdetail, String root) {
        this._id = id;
        this.smId = sm_id;
        this.keyword = keyword;
        this.dScore = d_score;
        this.score = score;
        this.name = name;
        this.currencyName = currencyName;
        this.currencyDenomination = currencyDenomination;
        this.currencyCode = currencyCode;
        this.wineNameCn = wineNameCn;
        this.landMark = landMark;
        this.hasdetail = hasdetail;
        this.root = root;
    }

    public IdentifyDBResult() {

    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Long getSmId() {
        return smId;
    }

    public void setSmId(Long smId) {
        this.smId = smId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The accessors use a capital D, getDScore and setDScore, which callers must match exactly.
     */
    public double getDScore() {
        return this.dScore;
    }

    public void setDScore(double dScore) {
        this.dScore = dScore;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencyDenomination() {
        return currencyDenomination;
    }

    public void setCurrencyDenomination(String currencyDenomination) {
        this.currencyDenomination = currencyDenomination;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getWineNameCn() {
        return wineNameCn;
    }

    public void setWineNameCn(String wineNameCn) {
        this.wineNameCn = wineNameCn;
    }

    public String getLandMark() {
        return landMark;
    }

    public void setLandMark(String landMark) {
        this.landMark = landMark;
    }

    public int getHasdetail() {
        return hasdetail;
    }

    public void setHasdetail(int hasdetail) {
        this.hasdetail = hasdetail;
    }

    public String getRoot() {
        return root;
    }

    public void setRoot(String root) {
        this.root = root;
    }
}
