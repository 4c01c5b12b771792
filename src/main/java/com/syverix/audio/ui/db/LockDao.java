/*
 * Maps Device objects to and from rows of the "locak" table for the DbDao base class.
 * getContentValues turns a device into column values for writing, getColumns names the columns a
 * query returns, and parseFromCursor turns the returned rows back into a list of devices.
 */
package com.syverix.audio.ui.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.syverix.audio.ui.model.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存设备信息
 * 
 *
 */

public class LockDao extends DbDao {

	public LockDao(Context context) {
		super(context);
	}

	@Override
	protected ContentValues getContentValues(Object object) {
		Device device = (Device) object;
		ContentValues cv = new ContentValues();
		// A null object gives an empty ContentValues, since the cast above lets null through
		// without failing.
		if (object != null) {
			cv.put("mac", device.getMac());
			cv.put("name", device.getName());
			cv.put("mob", device.getMob());
			cv.put("pass", device.getPass());
			cv.put("deviceId", device.getDeviceId());
			cv.put("authorizeType", device.getAuthorizeType());
		}
		return cv;
	}

	@Override
	protected String getTableName() {
		return "locak";
	}

	@Override
	protected String[] getColumns() {
		// _id is queried, but parseFromCursor never copies it into the Device.
		return new String[] { "_id", "mac", "name", "mob", "pass", "deviceId",
				"authorizeType" };
	}

	@Override
	protected List parseFromCursor(Cursor cursor) {
		// Returns null, not an empty list, for a missing or closed cursor. An open cursor with no
		// rows gives an empty list, because isAfterLast is already true right after moveToFirst.
		if (cursor == null || cursor.isClosed()) {
			return null;
		}

		List<Device> list = new ArrayList<Device>();
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Device device = new Device();
			device.setMac(cursor.getString(cursor.getColumnIndex("mac")));
			device.setMob(cursor.getString(cursor.getColumnIndex("mob")));
			device.setName(cursor.getString(cursor.getColumnIndex("name")));
			device.setPass(cursor.getString(cursor.getColumnIndex("pass")));
			device.setDeviceId(cursor.getString(cursor.getColumnIndex("deviceId")));
			device.setAuthorizeType(cursor.getInt(cursor.getColumnIndex("authorizeType")));
			cursor.moveToNext();
			list.add(device);
		}
		return list;
	}

}
