/*
 * Fetches the user's gear for one serial number off the caller's flow and hands the result to a
 * Callback. onExecute looks the gear up, preferring the network and falling back to the cache, and
 * onPostExecute forwards it.
 */
package com.velvadex.android.gear;

import com.velvadex.android.dal.ExecutorTask;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.user.UserManager;

public class GetUserGearForSerialNumberAsyncTask extends ExecutorTask<String, Void, UserGear> {
	private UserManager userManager;
	private GearManager gearManager;
	private Callback callback;

    public GetUserGearForSerialNumberAsyncTask(UserManager userManager, GearManager gearManager, Callback callback) {
    	this.callback = callback;
        this.userManager = userManager;
        this.gearManager = gearManager;
    }

    @Override
    protected UserGear onExecute(String... serialNumber) {
        // Only a single serial number is accepted; no argument or several arguments yield null,
        // which the callback then receives.
        if (serialNumber != null && serialNumber.length != 0 && serialNumber.length <= 1) {
            return UserGearUtil.getUserGearForSerialNumber(serialNumber[0], userManager, gearManager, CachePolicy.NETWORK_ELSE_CACHE);
        }
        return null;
    }

    @Override
    protected void onPostExecute(UserGear result) {
        super.onPostExecute(result);
        // The callback is optional, so a null one just drops the result.
        if(callback != null){
            callback.onGearFeteched(result);
        }
    }

    public interface Callback {
        void onGearFeteched(UserGear gear);
    }

}
