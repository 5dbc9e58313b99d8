/*
 * Describes a user event: the common fields plus event id, page and activity flags, a source tag,
 * caller parameters and an optional statType. Sending and buffering are inherited from
 * CommonDataTask.perform.
 */
package com.dalvonor.kuaiqian.framework.core.stat.data;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDataTask extends CommonDataTask {
	private final String eventId;
	private final boolean isActivity;
	private final boolean isPage;
	private final boolean enterOrLeave;
	private final String from;
	private Map<String, String> parameters;
	/**
	 * Stays empty unless isAutoClick is set, and an empty value means no statType key is written.
	 */
	private String statType="";

	public EventDataTask(long createTime, Context context, String eventId,
			Map<String, String> parameters, boolean isAutoClick) {
		// This constructor always sets isActivity, isPage and enterOrLeave to false and the source
		// to "UX".
		this(createTime, context, eventId, false, false, false, "UX",
				parameters, isAutoClick);
	}

	private EventDataTask(final long createTime, Context context,
			String eventId, boolean isActivity, boolean isPage,
			boolean enterOrLeave, String from, Map<String, String> parameters,
			boolean isAutoClick) {
		super(createTime, context);
		this.eventId = eventId;
		this.isActivity = isActivity;
		this.isPage = isPage;
		this.enterOrLeave = enterOrLeave;
		this.from = from;
		this.parameters = parameters;
		if (isAutoClick) {
			statType = "autoClick";
		}
	}

	public EventDataTask(final long createTime, Context context,
			String eventId, boolean isActivity, boolean isPage,
			boolean enterOrLeave, Map<String, String> parameters) {
		this(createTime, context, eventId, isActivity, isPage, enterOrLeave,
				"UX", parameters,false);
	}

	@Override
	public final void putDeviceFields(JSONObject data) throws JSONException {
		data.put("eventId", this.eventId);
		data.put("isActivity", this.isActivity);
		data.put("isPage", this.isPage);
		data.put("enterOrLeave", this.enterOrLeave);
		data.put("from", this.from);

		if (this.parameters != null) {
			Set<Entry<String, String>> entrySet = this.parameters.entrySet();
			for (Entry<String, String> entry : entrySet) {
				// perform has already added the common fields, so keys such as "time" or "eventId"
				// collide. Example: a parameter "eventId" becomes "parameter_eventId". An existing
				// "parameter_" key is overwritten.
				if (!data.has(entry.getKey())) {
					data.put(entry.getKey(), entry.getValue());
				} else {
					data.put("parameter_" + entry.getKey(), entry.getValue());
				}
			}
		}
		
		if (!TextUtils.isEmpty(statType)) {
			data.put("statType", statType);
		}
	}
}
