/*
 * Holds the user's localization settings (language, unit system, 12/24-hour time format) as a
 * serialized PbGeneralPreferences proto in a ProtoEntity, and keeps it in step with a copy in a
 * device file and one at a remote localization-settings path. Getters read the proto when it holds
 * the field and otherwise return the last value cached in a plain field. Each setter copies the
 * current proto into builders, changes one field, stamps lastModified, replaces the stored bytes
 * and calls save, which resets the unit-system cache and notifies EntityManager. The sync task
 * loads the device and remote copies, compares all three lastModified times and pushes the newest
 * copy to the stale ones that exist.
 */
package fi.velvotro.datalib.data;

import com.android.volley.VolleyError;
import com.google.protobuf.InvalidProtocolBufferException;
import com.orm.dsl.Ignore;

import app.dev.RemoteService;
import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.DateTimeUtils;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Preferences.PbGeneralPreferences;
import fi.velvotro.remote.representation.protobuf.Preferences.PbLocalizationPreferences;
import fi.velvotro.remote.representation.protobuf.Types.PbTimeFormat;
import fi.velvotro.remote.representation.protobuf.Types.PbUnitSystem;

import java.io.IOException;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class UserPreferences extends ProtoEntity<PbGeneralPreferences>
{
    private static final String TAG = UserPreferences.class.getSimpleName();
	/**
	 * Cached values returned when the proto lacks the matching field; they start as empty, metric
	 * and 24-hour.
	 */
	private String language = "";
	private boolean imperialUnits = false;
	private boolean isTwelveHourTimeFormat = false;
	/**
	 * Not persisted by the ORM. Once true, isImperialUnits stops re-reading the proto and returns
	 * the cached field until the next save.
	 */
	@Ignore private boolean imperialReadFromProto = false;
	public User user;

	public UserPreferences()
	{
	}

	/**
	 * The bytes go to ProtoEntity as the serialized PbGeneralPreferences that getProto and hasData
	 * work from.
	 */
	public UserPreferences(byte[] data)
	{
		super(data);
	}

	/**
	 * Starts from a copy of the current localization preferences, so each setter changes only its
	 * own field and keeps the others.
	 */
	private PbLocalizationPreferences.Builder getBuilder()
	{
		return PbLocalizationPreferences.newBuilder(getProto().getLocalizationPreferences());
	}
	
	static String getTag()
	{
		return TAG;
	}
	
	/**
	 * Built the same way the sync task builds its device file path, so both name the same file.
	 */
	@Override
	public String getDevicePath()
	{
		return devicePath + getFileName();
	}

	@Override
	public String getFileBaseName()
	{
		return "PREFS";
	}
	
	/**
	 * Language sits in a nested message; if the proto, localization block or language is missing,
	 * the cached field is returned unchanged, so a value set earlier or "" comes back.
	 */
	public String getLanguage()
	{
		if (hasData())
		{
			PbGeneralPreferences prefs = getProto();
			if (prefs != null)
			{
				if (prefs.hasLocalizationPreferences())
				{
					if (prefs.getLocalizationPreferences().hasLanguage())
					{
						language = prefs.getLocalizationPreferences().getLanguage().getLanguage();
					}
				}
			}
		}
		return language;
	}
	
	/**
	 * Replaces the whole stored proto with a default one that keeps only the current unit system,
	 * so language, time format and any other general preferences are dropped. Returns false if
	 * building or saving throws.
	 */
	public boolean initDefaultProto()
	{
		AppLog.info(TAG, "initDefaultProto()");
		boolean success = true;
		// Read before the bytes are replaced, so the unit system survives the reset.
		boolean unitSystem = isImperialUnits();
		try
		{
			PbLocalizationPreferences.Builder lp = PbLocalizationPreferences.newBuilder(PbLocalizationPreferences.getDefaultInstance());
			lp.setUnitSystem(unitSystem ? PbUnitSystem.IMPERIAL : PbUnitSystem.METRIC);		
			
			PbGeneralPreferences.Builder gp = PbGeneralPreferences.newBuilder(PbGeneralPreferences.getDefaultInstance());
			gp.setLocalizationPreferences(lp);
			
			gp.setLastModified(DateTimeUtils.epochSystemDateTime());
			
			setProtoBytes(gp.build().toByteArray());
			save();
		}
		catch (Exception e)
		{
			success = false;
			e.printStackTrace();
		}
		return success;
	}

	/**
	 * Falls back to the cached flag when the time format is absent; unlike isImperialUnits it
	 * re-reads the proto on every call.
	 */
	public boolean is12HourTimeFormat()
	{
		if (hasData())
		{
			PbGeneralPreferences prefs = getProto();
			if (prefs != null && prefs.hasLocalizationPreferences()
					&& prefs.getLocalizationPreferences().hasTimeFormat())
			{
				isTwelveHourTimeFormat = ( getProto().getLocalizationPreferences().getTimeFormat() == PbTimeFormat.TIME_FORMAT_12H );
			}
		}
		return isTwelveHourTimeFormat;
	}
	
	/**
	 * Reads the proto only until a unit system is found, then returns the cached flag until save
	 * clears imperialReadFromProto; with no unit system in the proto it keeps returning the cached
	 * value, false by default.
	 */
	public boolean isImperialUnits()
	{
		if (!imperialReadFromProto && hasData())
		{
			PbGeneralPreferences prefs = getProto();
			if (prefs != null && prefs.hasLocalizationPreferences()
					&& prefs.getLocalizationPreferences().hasUnitSystem())
			{
				imperialUnits = (getProto().getLocalizationPreferences().getUnitSystem() == PbUnitSystem.IMPERIAL);
				imperialReadFromProto = true;
			}
		}
		return imperialUnits;
	}
	
	/**
	 * Clearing the cache flag after the parent save makes the next isImperialUnits call re-read
	 * the freshly saved proto.
	 */
	@Override
    public long save()
    {
         long retval = super.save();
         imperialReadFromProto = false;
         EntityManager.notifyUpdated(this);
         return retval;
    }
	
	/**
	 * Writes only when the value differs from the current one, so calling it with the existing
	 * value returns false and saves nothing. Returns true only when a write was attempted and
	 * nothing threw.
	 */
	public boolean setImperialUnits(boolean imperialUnits)
	{
		boolean success = false;
		if (imperialUnits != isImperialUnits())
		{
			success = true;
			try
			{
				this.imperialUnits = imperialUnits;
				// The flag set here is cleared again inside save, so after a successful save the
				// value is re-read from the new proto.
				imperialReadFromProto = true;
				
				PbLocalizationPreferences.Builder lp = getBuilder();
				lp.setUnitSystem(imperialUnits ? PbUnitSystem.IMPERIAL : PbUnitSystem.METRIC);		

				PbGeneralPreferences.Builder gp = PbGeneralPreferences.newBuilder(getProto());
				gp.setLocalizationPreferences(lp);
				gp.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

				setProtoBytes(gp.build().toByteArray());
				save();
			}
			catch (Exception e)
			{
				success = false;
				e.printStackTrace();
			}
		}
		return success;
	}
	
	/**
	 * Always writes, even if the language is unchanged; the cached field is updated before the
	 * write, so it keeps the new value even when the write throws.
	 */
	public boolean setLanguage(String language)
	{
		this.language = language;
		boolean success = true;
		try 
		{
			PbLocalizationPreferences.Builder lp = getBuilder();
			// The language string is nested in its own message, so that message is rebuilt from
			// its current copy with only the language replaced.
			lp.setLanguage(lp.getLanguage().toBuilder().setLanguage(this.language));
			
			PbGeneralPreferences.Builder gp = PbGeneralPreferences.newBuilder(getProto());
			gp.setLocalizationPreferences(lp);

			gp.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

			setProtoBytes(gp.build().toByteArray());
			save();
		}
		catch (Exception e)
		{
			success = false;
			e.printStackTrace();
		}
		return success;
	}
		
	/**
	 * Like setLanguage it always writes and updates the cached flag first, so a failed write still
	 * leaves getters that fall back to the cache reporting the new format.
	 */
	public boolean setTimeFormat(boolean is12HourTimeFormat)
	{
		this.isTwelveHourTimeFormat = is12HourTimeFormat;
		boolean success = true;
		try 
		{
			PbLocalizationPreferences.Builder lp = getBuilder();
			lp.setTimeFormat( isTwelveHourTimeFormat ? PbTimeFormat.TIME_FORMAT_12H : PbTimeFormat.TIME_FORMAT_24H);		
			
			PbGeneralPreferences.Builder gp = PbGeneralPreferences.newBuilder(getProto());
			gp.setLocalizationPreferences(lp);
			gp.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());
			
			setProtoBytes(gp.build().toByteArray());
			save();
		}
		catch (Exception e)
		{
			success = false;
			e.printStackTrace();
		}
		return success;
	}
	
	/**
	 * One pass of three-way sync between the device file, the remote service and this entity; call
	 * returns 0 on success and 1 if any load, fetch, parse or write failed.
	 */
	private class UserPreferencesSyncTask extends SyncTask
	{
		PbGeneralPreferences remoteProto = null;
		PbGeneralPreferences deviceProto = null;
		UserPreferences2 ud = UserPreferences2.getInstance();
		/**
		 * Set once a remote response arrives and cleared only after it parses; if it stays true
		 * the remote copy counts as unusable but is still overwritten when local data is newest.
		 */
		boolean possiblyCorrupterRemoteProto = false;
		
		/**
		 * Returns false only if sending the request throws; the reply is reported through
		 * RemotePostListener and does not change this return value.
		 */
		private boolean postToRemote(byte[] data)
		{
			boolean success = true;
			AppLog.debug(TAG, "postToRemote");
			
			String remote_path = EntityManager.getCurrentUser().getRemotePath() + "/localization-settings";
			try
			{
				remoteManager.postBytes(remote_path, data, new RemotePostListener());
			}
			catch (Exception ex)
			{
				success = false;
				ex.printStackTrace();
			}
			return success;
		}
		
		/**
		 * Reports the post's outcome to the task's ret object, signalling done on success or
		 * recording the error.
		 */
		private class RemotePostListener extends BaseWebListener<HttpResponse>
		{
			public RemotePostListener()
			{
				super();
			}

			@Override
			public void onResponse(HttpResponse serverResponse)
			{
				AppLog.debug(TAG, "RemotePostListener handleSuccessResponse = " + serverResponse.toString());
				AppLog.debug(TAG, "serverResponse.getStatusLine() " + serverResponse.getStatusLine());
				ret.signalDone();
			}

			@Override
			public void onErrorResponse(VolleyError error)
			{
				AppLog.error(TAG, "RemotePostListener handleErrorResponse = " + error.toString());
				ret.setError(error);
			}
			
			public String getRequestID()
			{
			    return null;	
			}
		}

		/**
		 * Writes to the same path the proto was loaded from; a false result from saveFile or any
		 * exception counts as failure.
		 */
		private boolean writeToDevice(byte[] data)
		{
			boolean success = true;
			AppLog.debug(TAG, "writeToDevice");
			
			try
			{
				success = deviceManager.saveFile(UserPreferences.this.devicePath + UserPreferences.this.getFileName(), data);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				success = false;
			}
			return success;
		}

		/**
		 * Order matters: device and remote copies are loaded first, and future.get blocks until
		 * the remote reply is handled, so remoteProto and the flag are settled before the
		 * comparison.
		 */
		@Override
		public Integer call() throws Exception
		{
			boolean fail = false;
			boolean fetchFailed = false;
			if (deviceAvailable)
			{
				try
				{
					AppLog.debug(TAG, "Proto device path = " + UserPreferences.this.devicePath + UserPreferences.this.getFileName());
					// On failure deviceProto stays null, so the device takes no part in the
					// comparison below.
					deviceProto = PbGeneralPreferences.parseFrom(deviceManager.loadFile(UserPreferences.this.devicePath + UserPreferences.this.getFileName()).data);
				}
				catch (Exception e)
				{
					fail = true;
					e.printStackTrace();
					AppLog.error(TAG, "deviceManager.loadFile" + "failed: " + e.toString());
				}
			}
			
			if (isRemoteAvailable)
			{
				String remote_path = EntityManager.getCurrentUser().getRemotePath() + "/localization-settings";

				RemoteService.WebFuture future = remoteManager.fetchBytes(remote_path, new BaseWebListener<HttpResponse>() {
					public String getRequestID() {
						return null;
					}

					@Override
					public void onResponse(HttpResponse response) 
					{
						AppLog.debug(TAG, "handleSuccessResponse");
						// Set before parsing so a parse exception leaves it true, marking that the
						// remote had data that could not be read.
						possiblyCorrupterRemoteProto = true;
						try 
						{
							byte[] data = response.getData();
							remoteProto = PbGeneralPreferences.parseFrom(data);
							possiblyCorrupterRemoteProto = false;
							ret.signalDone();
						} 
						catch (IllegalStateException e) 
						{
							e.printStackTrace();
							ret.setError(e);
						} 						
						catch (IOException e) 
						{
							e.printStackTrace();
							ret.setError(e);
						}
					}
					
					@Override
					public void onErrorResponse(VolleyError error) 
					{
						AppLog.error(TAG, "getRemotePreferencesProto fetch failed: " + error.toString());
						ret.setError(error);
					}
				});
				try 
				{
					// Any exception while waiting counts as a fetch failure and makes call return
					// 1 unless a later local post clears it.
					future.get();
				}
				catch (Exception e)
				{
					fetchFailed = true;
					e.printStackTrace();
				}
			}

            // Timestamps are compared as UTC millis parsed back from their ISO form
            DateTimeFormatter fmt = ISODateTimeFormat.dateTime().withZoneUTC();

            // A missing copy gets -1, so any copy that exists beats it; if all three are missing
            // every time is -1 and all count as newest.
            long deviceLastModified = ((deviceProto != null) ?
                    fmt.parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(deviceProto.getLastModified())).getMillis() : -1);
            long remoteLastModified = ((remoteProto != null) ?
                    fmt.parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(remoteProto.getLastModified())).getMillis() : -1);
            long localLastModified = -1;
            try
			{
				AppLog.debug(TAG, "Proto from local");
				if (UserPreferences.this.hasData())
				{
					// The local proto is serialized and parsed again; a failure here marks the
					// pass as failed and leaves the local time at -1.
					PbGeneralPreferences localProto = PbGeneralPreferences.parseFrom(UserPreferences.this.getProto().toByteArray());
                    localLastModified = fmt.parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(localProto.getLastModified())).getMillis();
				}
			}
			catch (Exception e)
			{
				fail = true;
				e.printStackTrace();
				AppLog.error(TAG, "PbGeneralPreferences.parseFrom" + " failed: " + e.toString());
			}
			AppLog.info(TAG, "deviceLastModified: " + deviceLastModified);
			AppLog.info(TAG, "localLastModified: " + localLastModified);
			AppLog.info(TAG, "remoteLastModified: " + remoteLastModified);

			// Each source sets its bit (device 1, remote 2, local 4) when its time is not older
			// than either other, so ties set several bits; device 200, remote 200, local 100 gives
			// latest 3.
			int device_latest = ((deviceLastModified >= localLastModified && deviceLastModified >= remoteLastModified) ? 1 : 0);
			int remote_latest = ((remoteLastModified >= deviceLastModified && remoteLastModified >= localLastModified) ? 2 : 0);
			int local_latest = ((localLastModified >= deviceLastModified && localLastModified >= remoteLastModified) ? 4 : 0);
			int latest = device_latest | remote_latest | local_latest;
			
			// Device wins whenever its bit is set, remote next, local last, so the branches below
			// never overwrite a source that tied for newest.
			if ((latest & 1) > 0)
			{
				// Posts only when the remote is not also newest and a remote copy was fetched;
				// with latest 3 from the tie above nothing is posted, but local is replaced by the
				// device copy.
				boolean sendFailed = (((latest & 2) == 0 && remoteProto != null && !this.postToRemote(deviceProto.toByteArray())));
				if (sendFailed)
					fail = true;

				if ((latest & 4) == 0)
				{
					UserPreferences.this.setProtoBytes(deviceProto.toByteArray());
					UserPreferences.this.save();
				}
			}
			else
			{
				if ((latest & 2) > 0)
				{
					// The device copy is rewritten only when it exists and is older; a device that
					// could not be loaded is left alone.
					boolean saveFailed = ((latest & 1) == 0 && deviceProto != null && !writeToDevice(remoteProto.toByteArray()));
					if (saveFailed)
						fail = true;

					if ((latest & 4) == 0)
					{
						UserPreferences.this.setProtoBytes(remoteProto.toByteArray());
						UserPreferences.this.save();
					}
				}
				else if ((latest & 4) > 0)
				{
					// Example: device 100, remote 150, local 200 gives latest 4, so the local
					// proto is written to the device and then posted to the remote.
					boolean saveFailed = (((latest & 1) == 0) && deviceProto != null
							&& !writeToDevice(UserPreferences.this.getProto().toByteArray()));
					if (saveFailed)
						fail = true;

					// An unparsable remote copy still gets overwritten, since remoteProto is null
					// but the flag stays set.
					if (((latest & 2) == 0) && (remoteProto != null || possiblyCorrupterRemoteProto))
					{
						if (!postToRemote(UserPreferences.this.getProto().toByteArray()))
						{
							fail = true;
						}
						else if (possiblyCorrupterRemoteProto)
						{
							// Local data replaced an unparsable remote proto: clear the fetch error
							fetchFailed = false;
						}
					}
				}
			}
			// A failure in any step, including the remote fetch not cleared above, makes the whole
			// pass report 1.
			return (fail || fetchFailed) ? 1 : 0;
		}
	}
	
	@Override
	public SyncTask syncTask()
	{
		return new UserPreferencesSyncTask();
	}
	
	/**
	 * Tells ProtoEntity how to turn stored bytes into PbGeneralPreferences; a malformed buffer
	 * throws InvalidProtocolBufferException.
	 */
	@Override
	public PbGeneralPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException
	{
		return PbGeneralPreferences.parseFrom(data);	
	}
}
