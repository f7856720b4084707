/*
 * Keeps the app's settings and sign-in state in one shared-preferences file. Strings and booleans
 * go through small private helpers. The access permissions and the chosen warehouse are stored as
 * Gson JSON. The keyboard lock is also mirrored in a StateFlow, so screens can react when it
 * changes. Writes use apply, so they return at once and are saved to disk later, while reads
 * through this object already see the new values.
 */
package com.example.jaywarehouse.data.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.jaywarehouse.data.auth.models.AccessPermissionModel;
import com.example.jaywarehouse.data.auth.models.WarehouseModel;
import com.google.gson.Gson;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The app's settings, kept in shared preferences. */
public class Prefs {
    /**
     * Every key below lives in this one file.
     */
    private final SharedPreferences prefs;
    /**
     * Used only by getJson and putJson, to turn the two stored models into JSON text and back.
     */
    private final Gson gson = new Gson();
    /**
     * Holds the keyboard lock in memory for collectors. Only setLockKeyboard updates it, so a lock
     * written any other way would not reach the flow.
     */
    private final MutableStateFlow<Boolean> lockKeyboard;

    public Prefs(Context context) {
        // Any Prefs built on the same app reads and writes the same named file, so values are
        // shared between instances.
        prefs = context.getSharedPreferences("jaywarehouse", Context.MODE_PRIVATE);
        // The flow starts from the stored value, so a lock set in an earlier run is in force from
        // the first screen.
        lockKeyboard = StateFlowKt.MutableStateFlow(prefs.getBoolean("lock_keyboard", false));
    }

    /**
     * A missing key reads as false, so every flag read through this helper is off on a fresh
     * install.
     */
    private boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    private void putBoolean(String key, boolean value) {
        // apply returns at once and gives no result, unlike commit.
        prefs.edit().putBoolean(key, value).apply();
    }

    private <T> T getJson(String key, Class<T> type) {
        // Gson returns null for a null string, so a key never written reads as null rather than
        // throwing.
        return gson.fromJson(prefs.getString(key, null), type);
    }

    private void putJson(String key, Object value) {
        // A null string passed to putString removes the key, so saving null makes the matching
        // getJson return null.
        putString(key, value == null ? null : gson.toJson(value));
    }

    private String getString(String key) {
        // A missing key reads as an empty string rather than null.
        return prefs.getString(key, "");
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The warehouse server's address, with its http:// or https:// prefix. */
    public String getDomain() {
        // Empty until the user sets an address. An empty domain makes the network interceptor fail
        // each request with a prompt to set the server's address.
        return getString("domain");
    }

    public void setDomain(String domain) {
        // Stored exactly as given. A trailing slash is trimmed only when a request URL is built.
        putString("domain", domain);
    }

    public boolean getRememberMe() {
        return prefs.getBoolean("remember_me", false);
    }

    public void setRememberMe(boolean rememberMe) {
        // Writes directly rather than through putBoolean, with the same effect.
        prefs.edit().putBoolean("remember_me", rememberMe).apply();
    }

    public String getUserName() {
        return getString("user_name");
    }

    public void setUserName(String userName) {
        putString("user_name", userName);
    }

    /** The password, encrypted by {@link Encryptor}. */
    public String getPassword() {
        // No decryption happens here: the text comes back exactly as setPassword stored it.
        return getString("password");
    }

    public void setPassword(String password) {
        // Stores exactly what it is given, so callers must pass the already encrypted form for the
        // rule above to hold.
        putString("password", password);
    }

    /** The login token sent with every request; empty when nobody is signed in. */
    public String getToken() {
        // The network interceptor reads this on every request, so a new token takes effect on the
        // next call without rebuilding the client. An empty token goes out as "Bearer " with
        // nothing after it.
        return getString("token");
    }

    public void setToken(String token) {
        // Passing null removes the key, and the getter then reads it as empty.
        putString("token", token);
    }

    public String getFullName() {
        return getString("full_name");
    }

    public void setFullName(String fullName) {
        putString("full_name", fullName);
    }

    public AccessPermissionModel getAccessPermission() {
        // Null until permissions are saved, or after null is saved.
        return getJson("access_permission", AccessPermissionModel.class);
    }

    public void setAccessPermission(AccessPermissionModel accessPermission) {
        // Stored as JSON of the form {"permissions":[...]}.
        putJson("access_permission", accessPermission);
    }

    public WarehouseModel getWarehouse() {
        // Null until a warehouse is saved. Gson rebuilds the id and name written by setWarehouse.
        return getJson("warehouse", WarehouseModel.class);
    }

    public void setWarehouse(WarehouseModel warehouse) {
        // For example, id 3 with name Main is stored as {"id":3,"name":"Main"}.
        putJson("warehouse", warehouse);
    }

    /**
     * The navigation, cycle-count and pallet flags below are plain booleans that read as false
     * until set.
     */
    public boolean getIsNavToParent() {
        return getBoolean("nav_to_parent");
    }

    public void setIsNavToParent(boolean isNavToParent) {
        putBoolean("nav_to_parent", isNavToParent);
    }

    public boolean getIsNavToDetail() {
        return getBoolean("nav_to_detail");
    }

    public void setIsNavToDetail(boolean isNavToDetail) {
        putBoolean("nav_to_detail", isNavToDetail);
    }

    public boolean getAddExtraCycleCount() {
        return getBoolean("add_extra_cycle_count");
    }

    public void setAddExtraCycleCount(boolean addExtraCycleCount) {
        putBoolean("add_extra_cycle_count", addExtraCycleCount);
    }

    public boolean getValidatePallet() {
        return getBoolean("validate_pallet");
    }

    public void setValidatePallet(boolean validatePallet) {
        putBoolean("validate_pallet", validatePallet);
    }

    /** Whether inputs keep the soft keyboard closed (for scanners), as it changes. */
    public Flow<Boolean> getLockKeyboard() {
        // Returns the same flow each time, so every collector sees later changes made through
        // setLockKeyboard.
        return lockKeyboard;
    }

    public void setLockKeyboard(boolean lock) {
        // Storage is written before the flow changes, so a collector that reads the stored value
        // on a change already finds the new one.
        putBoolean("lock_keyboard", lock);
        // A StateFlow skips values equal to its current one, so setting the same lock again does
        // not notify collectors.
        lockKeyboard.setValue(lock);
    }

    /**
     * Each sort and order pair from here on keeps one list's choice between runs, under its own
     * pair of keys. A pair never set reads as two empty strings.
     */
    public String getCountingSort() {
        return getString("counting_sort");
    }

    public void setCountingSort(String sort) {
        putString("counting_sort", sort);
    }

    public String getCountingOrder() {
        return getString("counting_order");
    }

    public void setCountingOrder(String order) {
        putString("counting_order", order);
    }

    /**
     * The checking list's pair.
     */
    public String getCheckingSort() {
        return getString("checking_sort");
    }

    public void setCheckingSort(String sort) {
        putString("checking_sort", sort);
    }

    public String getCheckingOrder() {
        return getString("checking_order");
    }

    public void setCheckingOrder(String order) {
        putString("checking_order", order);
    }

    /**
     * The loading list's pair.
     */
    public String getLoadingSort() {
        return getString("loading_sort");
    }

    public void setLoadingSort(String sort) {
        putString("loading_sort", sort);
    }

    public String getLoadingOrder() {
        return getString("loading_order");
    }

    public void setLoadingOrder(String order) {
        putString("loading_order", order);
    }

    /**
     * The loading detail list has its own pair, apart from the loading list, so the two keep
     * separate choices.
     */
    public String getLoadingDetailSort() {
        return getString("loading_detail_sort");
    }

    public void setLoadingDetailSort(String sort) {
        putString("loading_detail_sort", sort);
    }

    public String getLoadingDetailOrder() {
        return getString("loading_detail_order");
    }

    public void setLoadingDetailOrder(String order) {
        putString("loading_detail_order", order);
    }

    /**
     * The putaway list's pair.
     */
    public String getPutawaySort() {
        return getString("putaway_sort");
    }

    public void setPutawaySort(String sort) {
        putString("putaway_sort", sort);
    }

    public String getPutawayOrder() {
        return getString("putaway_order");
    }

    public void setPutawayOrder(String order) {
        putString("putaway_order", order);
    }

    /**
     * Manual putaway keeps a pair separate from putaway's.
     */
    public String getManualPutawaySort() {
        return getString("manual_putaway_sort");
    }

    public void setManualPutawaySort(String sort) {
        putString("manual_putaway_sort", sort);
    }

    public String getManualPutawayOrder() {
        return getString("manual_putaway_order");
    }

    public void setManualPutawayOrder(String order) {
        putString("manual_putaway_order", order);
    }

    /**
     * The pallet list's pair.
     */
    public String getPalletSort() {
        return getString("pallet_sort");
    }

    public void setPalletSort(String sort) {
        putString("pallet_sort", sort);
    }

    public String getPalletOrder() {
        return getString("pallet_order");
    }

    public void setPalletOrder(String order) {
        putString("pallet_order", order);
    }

    /**
     * Picking has only a customer-list pair here.
     */
    public String getPickingCustomerSort() {
        return getString("picking_customer_sort");
    }

    public void setPickingCustomerSort(String sort) {
        putString("picking_customer_sort", sort);
    }

    public String getPickingCustomerOrder() {
        return getString("picking_customer_order");
    }

    public void setPickingCustomerOrder(String order) {
        putString("picking_customer_order", order);
    }

    /**
     * The RS list's pair.
     */
    public String getRSSort() {
        return getString("rs_sort");
    }

    public void setRSSort(String sort) {
        putString("rs_sort", sort);
    }

    public String getRSOrder() {
        return getString("rs_order");
    }

    public void setRSOrder(String order) {
        putString("rs_order", order);
    }

    /**
     * The purchase order list's pair.
     */
    public String getPurchaseOrderSort() {
        return getString("purchase_order_sort");
    }

    public void setPurchaseOrderSort(String sort) {
        putString("purchase_order_sort", sort);
    }

    public String getPurchaseOrderOrder() {
        return getString("purchase_order_order");
    }

    public void setPurchaseOrderOrder(String order) {
        putString("purchase_order_order", order);
    }

    /**
     * The purchase order detail list keeps a pair apart from the purchase order list's.
     */
    public String getPurchaseOrderDetailSort() {
        return getString("purchase_order_detail_sort");
    }

    public void setPurchaseOrderDetailSort(String sort) {
        putString("purchase_order_detail_sort", sort);
    }

    public String getPurchaseOrderDetailOrder() {
        return getString("purchase_order_detail_order");
    }

    public void setPurchaseOrderDetailOrder(String order) {
        putString("purchase_order_detail_order", order);
    }

    /**
     * The transfer list's pair.
     */
    public String getTransferSort() {
        return getString("transfer_sort");
    }

    public void setTransferSort(String sort) {
        putString("transfer_sort", sort);
    }

    public String getTransferOrder() {
        return getString("transfer_order");
    }

    public void setTransferOrder(String order) {
        putString("transfer_order", order);
    }

    /**
     * The cycle list's pair.
     */
    public String getCycleSort() {
        return getString("cycle_sort");
    }

    public void setCycleSort(String sort) {
        putString("cycle_sort", sort);
    }

    public String getCycleOrder() {
        return getString("cycle_order");
    }

    public void setCycleOrder(String order) {
        putString("cycle_order", order);
    }

    /**
     * The cycle detail pair uses keys apart from the cycle pair, so the two lists keep their own
     * sorting.
     */
    public String getCycleDetailSort() {
        return getString("cycle_detail_sort");
    }

    public void setCycleDetailSort(String sort) {
        putString("cycle_detail_sort", sort);
    }

    public String getCycleDetailOrder() {
        return getString("cycle_detail_order");
    }

    public void setCycleDetailOrder(String order) {
        putString("cycle_detail_order", order);
    }
}
