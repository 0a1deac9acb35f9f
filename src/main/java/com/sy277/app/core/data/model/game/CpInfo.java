/*
 * Holds two text values, a cpname and an age, as a mutable object whose public fields can be read
 * directly or through the accessors.
 */
package com.sy277.app.core.data.model.game;

public class CpInfo {
    public String cpname;

    public String age;

    public CpInfo(String cpname, String age) {
        this.cpname = cpname;
        this.age = age;
    }

    public CpInfo() {
    }

    public String getAge() {
        return this.age;
    }

    public String getCpname() {
        return this.cpname;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCpname(String cpname) {
        this.cpname = cpname;
    }
}
