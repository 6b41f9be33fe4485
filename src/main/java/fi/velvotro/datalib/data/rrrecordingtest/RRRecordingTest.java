package fi.velvotro.datalib.data.rrrecordingtest;

import common.ByteHolder;

import com.android.volley.VolleyError;
import com.orm.dsl.Unique;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.Identifier;
import fi.velvotro.datalib.data.trainingsession.exercise.RRSamplesProto;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier;

import app.util.AppLog;
import app.util.DateTimeUtils;
import app.util.SampleConverter;

/**
 * Entity class for RRRecordingTest entity.
 */
public class RRRecordingTest extends Entity
{
	private String ecosystemId = null;
	@Unique
	private String date = null;
	private String lastModified = null;

	private Identifier identifier = null;
	private RRRecordingTestResultProto rrrecresProto = null;
	private RRSamplesProto rrSamplesProto = null;

	public RRRecordingTestList rrRecordingTestList;

	/**
	 * Default constructor.
	 */
	public RRRecordingTest()
	{
	}

	/**
	 * Constructor.
	 */
	public RRRecordingTest(String date)
	{
		// save() runs before the date and protos are set, so this first row has no date or list
		// link; addRRRecordingTest saves it again once it is attached.
		super();
		save();
		setDate(date);
		initializeProtoFields();
	}

	/**
	 * Returns true if RR recording is supported by the current device
	 * 
	 * @return true if RR recording is supported
	 */
	public static boolean isSupportedByCurrentDevice()
	{
		// Only device type 1 counts as supported. Both sync tasks check this before touching the
		// device.
		return EntityManager.getCurrentTrainingComputer().getDeviceType() == 1;
	}

	public String getDate()
	{
		return date;
	}

	public String getEcosystemId()
	{
		return ecosystemId;
	}

	public Identifier getIdentifier()
	{
		return identifier;
	}

	public String getLastModified()
	{
		return lastModified;
	}

	public RRSamplesProto getRRSamplesProto()
	{
		return rrSamplesProto;
	}

	public RRRecordingTestResultProto getRrrecresProto()
	{
		return rrrecresProto;
	}

	@Override
	public SyncTask syncTask()
	{
		return new RRRecordingTestSyncTask();
	}

	@Override
	public long save()
	{
		// Copies the ID's ecosystem id and last-modified time into plain columns, because the list
		// sync reads them from here to build the local status.
		if (identifier != null && identifier.getProto() != null)
		{ // Have identifier
			ecosystemId = String.valueOf(identifier.getProto().getEcosystemId());
			lastModified = DateTimeUtils.systemDateTimeToIsoUtcSeconds(identifier.getProto().getLastModified());
		}

		long id = super.save();

		// Tests not yet attached to a list are saved without an update notification, as in the
		// constructor.
		if (rrRecordingTestList != null)
		{
			EntityManager.notifyUpdated(this);
		}

		return id;
	}

	public void setDate(String date)
	{
		this.date = date;

		// The compact date must contain a "T". Without it, split[1] throws, and the device path is
		// built from the date part and the time part.
		String dateTime = DateTimeUtils.isoToCompact(date);
		String[] split = dateTime.split("T");

		setDevicePath("/U/0/" + split[0] + "/RRREC/" + split[1] + "/");
	}

	public void setEcosystemId(String ecosystemId)
	{
		this.ecosystemId = ecosystemId;
	}

	public void setIdentifier(byte[] byteArray)
	{
		// The identifier must already be non-null. This method only fills and persists it.
		identifier.setProtoBytes(byteArray);
		identifier.setRemotePath(this.getRemotePath() + "/identifier");
		identifier.save();
	}

	public void setRRSamplesProto(byte[] byteArray)
	{
		rrSamplesProto.setProtoBytes(byteArray);
		rrSamplesProto.setRemotePath(this.getRemotePath() + "/rrsamples");
		rrSamplesProto.save();
	}

	@Override
	public void setRemotePath(String remotePath)
	{
		super.setRemotePath(remotePath);
		// The result proto shares this entity's remote path, and the ID lives under "/identifier".
		// Changing the remote path therefore moves where the ID is fetched from.
		rrrecresProto.setRemotePath(remotePath);
		identifier.setRemotePath(remotePath + "/identifier");
	}

	public void setRrrecresProto(byte[] byteArray)
	{
		rrrecresProto.setProtoBytes(byteArray);
		rrrecresProto.setRemotePath(this.getRemotePath());
		rrrecresProto.save();
	}

	private class RRRecordingTestSyncTask extends SyncTask
	{
		String debugString = "";
		/**
		 * Holders start empty rather than null, so a length of 0 means "no data". loadFromLocal
		 * relies on this to tell whether an ID was read.
		 */
		ByteHolder rrrecresBytes = new ByteHolder(new byte[0]);
		ByteHolder idBytes = new ByteHolder(new byte[0]);
		ByteHolder rrBytes = new ByteHolder(new byte[0]);
		/**
		 * Device support is captured once, when the task is created.
		 */
		private boolean supportedByDevice = RRRecordingTest.isSupportedByCurrentDevice();

		private boolean loadFromDevice()
		{
			boolean ok = true;

			try
			{
				// The result file is read as is, but the samples are stored zipped on the device
				// and must be gunzipped before parsing. Any failure returns false, and the result
				// proto may already have been saved.
				rrrecresBytes = deviceManager.readFile(devicePath + rrrecresProto.getFileName());
				setRrrecresProto(rrrecresBytes.data);

				rrBytes = deviceManager.readFile(devicePath + rrSamplesProto.getFileNameZipped());
				rrBytes.data = SampleConverter.gunzip(rrBytes.data);
				setRRSamplesProto(rrBytes.data);

				save();

				debugString += "Read RRRecordingTest from DEVICE and saved to LOCAL. ";
			}
			catch (Exception e1)
			{
				ok = false;
				e1.printStackTrace();
				debugString += "Failed to RRRecordingTest from DEVICE -> " + e1.getMessage();
			}

			return ok;
		}

		private boolean loadFromLocal()
		{
			boolean ok = true;

			try
			{
				rrrecresBytes = new ByteHolder(rrrecresProto.getProto().toByteArray());
				rrBytes = new ByteHolder(rrSamplesProto.getProto().toByteArray());

				// The ID is optional locally. Without it, idBytes stays empty.
				PbIdentifier idProto = identifier.getProto();
				if (idProto != null)
				{
					idBytes = new ByteHolder(idProto.toByteArray());
				}
				debugString += "Read RRRecordingTest " + (idBytes.data.length > 0 ? "(with ID) " : "") + "from LOCAL. ";
			}
			catch (Exception e1)
			{
				ok = false;
				e1.printStackTrace();
				debugString += "Failed to load RRRecordingTest from LOCAL -> " + e1.getMessage();
			}

			return ok;
		}

		private boolean loadFromRemote()
		{
			boolean ok = true;

			try
			{
				// get() blocks until GetListener completes or fails, and a failure surfaces here
				// as an exception.
				remoteManager.httpGet(getIdentifier().getRemotePath(), new GetListener(idBytes)).get();
				setIdentifier(idBytes.data);
				save();

				debugString += "Read RRRecordingTest ID from REMOTE and saved to LOCAL. ";
			}
			catch (Exception e)
			{
				ok = false;
				e.printStackTrace();
				debugString += "Failed to load RRRecordingTest from REMOTE -> " + e.getMessage();
			}

			return ok;
		}

		/**
		 * Invocation Worker method.
		 * 
		 * @throws Exception Trows any exceptions up the stack.
		 */
		@Override
		public Integer call() throws Exception
		{
			// Unsupported devices report success (0) without syncing anything.
			if (!supportedByDevice)
				return 0;

			boolean statusOk = true;
			boolean syncOk = true;

			// syncFrom bits: 1 = device is newest, 4 = local is newest, 2 = an ID exists. exists
			// bits: 1 = on device, 4 = in local db, 2 = has ID.
			if (deviceAvailable == false && syncFrom > 0  // Device not available and sync time is given
					&& ((syncFrom & 4) > 0) // and the sync time tells the local db has the latest
					&& !((syncFrom & 2) > 0))
			{
				statusOk = loadFromLocal();

				if (statusOk)
				{
					syncOk = postToRemote(supportedByDevice);
				}
			}
			else if (!deviceAvailable // Device is not available and
					&& (syncFrom & 4) == 0 // the local data is not newer
					&& (exists & 4) > 0 // and the local db has some data (and the data has an id)
					&& (syncFrom & 2) > 0) // and the ID exist on remote (sync timestamp)
			{
				if (getRemotePath().length() > 0)
				{
					statusOk = loadFromRemote(); // Read data from remote (to get the latest ID)
				}
				else
					debugString += "Not possible (and not need) to sync.";
			} // Device is available and
			else if (deviceAvailable
					&& (syncFrom & 1) > 0 // we have latest data on device
					&& (syncFrom & 4) == 0 // and the data is not in local (won't try retrieve deleted id from network)
					&& (syncFrom & 2) == 0) // and we do not have the ID on the remote
			{
				statusOk = loadFromDevice(); // Read data from Device and save to local (which will create the new id)
				if (statusOk)
				{
					syncOk = postToRemote(true); // Post to remote and read the new ID and write to Device
				}
			}
			else if (deviceAvailable // Device is available and
					&& (syncFrom & 4) > 0 // we have the latest data in the local db
					&& (syncFrom & 2) == 0) // and ID does not exists on the remote yet
			{
				statusOk = loadFromLocal(); // Get data from local db
				if (statusOk)
				{
					syncOk = postToRemote(false); // Post data to remote, and read the new ID
					// The new ID is written back only when the device holds an older copy, that
					// is, it is present but not newest.
					if (syncOk && (syncFrom & 1) == 0 && (exists & 1) > 0) // If the
																						// device has
																						// outdated ID
																						// of this
																						// sample
					{
						syncOk = syncOk && writeToDevice(); // Write the new ID to the device
					}
				}
			}
			else
			// Nothing to do since all the data is there
			{
				debugString += "No need to sync.";
			}

			// 0 means success and 1 means any load or post failed. The list task counts 0s as
			// successes.
			int res = 0;
			if (statusOk == false || syncOk == false)
			{
				res = 1;
			}

			AppLog.debug(RRRecordingTestList.TAG_SYNC, "* RRRecordingTestSyncTask finished [" + getDate() + "] " + this.debugString + "\n");

			return res;
		}

		private boolean postToRemote(boolean writeToDevice)
		{
			boolean ok = true;

			// With no remote, this counts as success and nothing is posted.
			if (!isRemoteAvailable)
				return ok;

			String rrRecordingTestUrl = EntityManager.getCurrentUser().getRemotePath() + "/tests/rr-recordings/create";
			try
			{
				// Order matters: the result POST's Location header becomes this entity's remote
				// path through PostListener. The samples POST and the ID GET use that new path, so
				// they must follow it.
				remoteManager.httpPost(rrRecordingTestUrl, rrrecresBytes.data, new PostListener(RRRecordingTestResultProto.class.getSimpleName())).get();
				rrRecordingTestUrl = getRemotePath();
				remoteManager.httpPost(rrRecordingTestUrl + "/rrsamples", rrBytes.data, new PostListener(RRSamplesProto.class.getSimpleName())).get();

				remoteManager.httpGet(identifier.getRemotePath(), new GetListener(idBytes)).get();
				setIdentifier(idBytes.data);
				save();
				debugString += "and post it to REMOTE. Read ID from REMOTE. ";

				// The ID goes to the device only if the device is reachable and the caller asked
				// for it.
				if (deviceAvailable && writeToDevice)
				{
					ok = deviceManager.writeFile(identifier.getDevicePath(), idBytes.data);
					debugString += ok ? "And wrote ID to DEVICE." : "But FAILED to write ID back to device..";
				}
			}
			catch (Exception e)
			{
				ok = false;
				e.printStackTrace();
				debugString += "Failed to post RRRecordingTest to REMOTE -> " + e.getMessage();
			}

			return ok;
		}

		private boolean writeToDevice()
		{
			boolean ok = true;
			String error = "";

			try
			{
				ok = deviceManager.writeFile(identifier.getDevicePath(), idBytes.data);
			}
			catch (Exception e)
			{
				error = "(" + e.getMessage() + ")";
				ok = false;
				e.printStackTrace();
			}

			debugString += String.format("%s ID.BPB to DEVICE %s", ok ? "Wrote" : "FAILED to write", error);

			return ok;
		}

		private class PostListener extends BaseWebListener
		{
			private String protoEntityTag;

			public PostListener(String protoEntityTag)
			{
				this.protoEntityTag = protoEntityTag;
			}

			@Override
			public void onErrorResponse(VolleyError error)
			{
				AppLog.error(RRRecordingTestList.TAG_SYNC, "Error response at HTTP POST: " + error.getMessage());
				ret.fail(error);
			}

			@Override
			public void onResponse(Object response)
			{
				onResponse((HttpResponse) response);
			}

			public void onResponse(HttpResponse result)
			{
				if (protoEntityTag != null)
				{
					// Only the result POST carries a Location that becomes the remote path. The
					// samples POST just completes.
					if (protoEntityTag.equals(RRRecordingTestResultProto.class.getSimpleName()))
					{
						setRemotePath(result.getHeaders().get("Location"));
						save();
					}
				}
				ret.complete();
			}

			public String getRequestID()
			{
				return null;
			}
		}

		private class GetListener extends BaseWebListener
		{
			ByteHolder refToData;

			public GetListener(ByteHolder refToData)
			{
				this.refToData = refToData;
			}

			@Override
			public void onErrorResponse(VolleyError error)
			{
				AppLog.error(RRRecordingTestList.TAG_SYNC, "Error response at HTTP GET: " + error.getMessage());
				ret.fail(error);
			}

			@Override
			public void onResponse(Object response)
			{
				onResponse((HttpResponse) response);
			}

			public void onResponse(HttpResponse response)
			{
				try
				{
					// A null body leaves the holder's previous bytes in place.
					if (response.getBody() != null)
					{
						refToData.data = response.getBody();
					}
					ret.complete();
				}
				catch (IllegalStateException e)
				{
					e.printStackTrace();
					ret.fail(e);
				}
			}

			public String getRequestID()
			{
				return null;
			}
		}
	}
}
