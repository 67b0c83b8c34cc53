/*
 * Holds one transaction to be read or written: a single Type-1 header and one list for each other
 * record type. The constructor creates every list empty, so code such as buildRecord1 can call
 * size() on each list without null checks. Clean resets the object for reuse.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

import java.util.ArrayList;

public class T5NistType {

    public Type1 t1;
    public ArrayList<Type2> t2;
    public ArrayList<Type4> t4;
    public ArrayList<Type7> t7;
    public ArrayList<Type8> t8;
    public ArrayList<Type10> t10;
    public ArrayList<Type13> t13;
    public ArrayList<Type14> t14;
    public ArrayList<Type15> t15;

    public T5NistType () {
        t1 = new Type1();
        t2 = new ArrayList<>();
        t4 = new ArrayList<>();
        t7 = new ArrayList<>();
        t8 = new ArrayList<>();
        t10 = new ArrayList<>();
        t13 = new ArrayList<>();
        t14 = new ArrayList<>();
        t15 = new ArrayList<>();
    }

    /**
     * Each record is reset before its list is cleared. t1 is reset in place rather than replaced,
     * and each list stays the same object.
     */
    public void Clean() {
        int  i;
        t1.Clean();
        for (i = 0; i < t2.size(); i++) {
            t2.get(i).Clean();
        }
        t2.clear();
        for (i = 0; i < t4.size(); i++) {
            t4.get(i).Clean();
        }
        t4.clear();
        for (i = 0; i < t7.size(); i++) {
            t7.get(i).Clean();
        }
        t7.clear();
        for (i = 0; i < t8.size(); i++){
            t8.get(i).Clean();
        }
        t8.clear();
        for (i = 0; i < t10.size(); i++){
            t10.get(i).Clean();
        }
        t10.clear();
        for (i = 0; i < t13.size(); i++){
            t13.get(i).Clean();
        }
        t13.clear();
        for (i = 0; i < t14.size(); i++) {
            t14.get(i).Clean();
        }
        t14.clear();
        for (i = 0; i < t15.size(); i++) {
            t15.get(i).Clean();
        }
        t15.clear();
    }
}
