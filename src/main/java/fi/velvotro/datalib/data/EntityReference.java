/*
 * Persists one Sugar ORM row per entity file path, holding the source, device id, date string,
 * ecosystem id, last-modified time and position. The static helpers work only on rows with source
 * 1 and, except for the debug dump, only on rows for the device id of EntityManager's current
 * training computer. updateDeviceEntityReferenceLastModified refreshes a row's last-modified time
 * or creates the row, deriving the date from the path layout or, failing that, from the
 * identifier's created time plus a numeric position. deleteDeviceEntityReference removes a path
 * together with everything beneath it. The cached flag lives only in memory.
 */
package fi.velvotro.datalib.data;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.orm.dsl.Unique;

import fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier;
import app.util.AppLog;
import app.util.DateTimeUtils;

import java.util.List;

public class EntityReference extends SugarRecord
{
	public final static String TAG = EntityReference.class.getSimpleName();

	private String dateString;
	private String deviceId;
	private int source;
	private String ecosystemId;
    /**
     * The table allows only one row per path, whatever its source or device.
     */
    @Unique
	private String path;
	private String lastModified;
	/**
	 * -1 means no position; a position is set only for paths from which no date can be read.
	 */
	private int position = -1;
	private boolean deleted = false;
	@Ignore
	private boolean cached = false;

	public EntityReference()
	{
	}

	/**
	 * Needs a current training computer, because the row is stamped with its device id.
	 * Last-modified time is stored to the second.
	 */
	private static void addMissingDeviceEntityReference(String devicePath, PbIdentifier pbIdentifier)
	{
		EntityReference ref = new EntityReference();

		ref.source = 1;
		ref.deviceId = EntityManager.getCurrentTrainingComputer().getDeviceId();
		ref.dateString = dateStringFromDevicePath(devicePath);
		ref.ecosystemId = String.valueOf(pbIdentifier.getEcosystemId());
		ref.lastModified = DateTimeUtils.systemDateTimeToIsoUtcSeconds(pbIdentifier.getLastModified());
		ref.path = devicePath;
		ref.deleted = false;
		ref.position = -1;

		// path holds no date: fall back to the created time and the position in the path
		if (ref.dateString == null)
		{
			ref.dateString = DateTimeUtils.systemDateTimeToIsoUtc(pbIdentifier.getCreated());
			ref.position = positionFromDevicePath(devicePath);
		}

		ref.save();
	}

	/**
	 * Splitting on "/" yields an empty first element, so for /U/<digit>/<8 digits>/<name>/<6
	 * digits>/ index 3 is the 8-digit part and index 5 the 6-digit part. The shorter form gives a
	 * date only, and any other layout returns null, which sends addMissingDeviceEntityReference to
	 * its fallback.
	 */
	private static String dateStringFromDevicePath(String devicePath)
	{
		String dateString = null;
		if (devicePath.matches("/U/[0-9]/[0-9]{8}/[^/]*/[0-9]{6}/"))
		{
			String[] segments = devicePath.split("/");
			dateString = DateTimeUtils.formatDateTimeIso(segments[3], segments[5]);
		}
		else if (devicePath.matches("/U/[0-9]/[0-9]{8}/[^/]*/"))
		{
			String[] segments = devicePath.split("/");
			dateString = DateTimeUtils.formatCompactDate(segments[3]);
		}

		return dateString;
	}

	/**
	 * Logs every source-1 row, whatever its device id.
	 */
	public static void debugPrintDeviceEntityReferences()
	{
		StringBuilder s = new StringBuilder("Device EntityReferences:");
		String[] select = new String[1];
		select[0] = String.valueOf(1);
		List<EntityReference> deviceRefs = find(EntityReference.class, "SOURCE = ?", select);
		for (EntityReference ref : deviceRefs)
		{
			s.append("\n").append(ref.path).append(" ").append(ref.dateString);
		}

		AppLog.debug(TAG, s.toString());
	}

	/**
	 * The LIKE pattern devicePath + "%" matches the exact path and every longer path starting with
	 * it, so deleting a folder path also removes the rows of all files under it for the current
	 * device.
	 */
	public static void deleteDeviceEntityReference(String devicePath)
	{
		String[] selectionArgs = new String[3];
		selectionArgs[0] = String.valueOf(1);
		selectionArgs[1] = EntityManager.getCurrentTrainingComputer().getDeviceId();
		selectionArgs[2] = devicePath + "%";
		List<EntityReference> refs = findWithQuery(EntityReference.class, "SELECT * FROM ENTITY_REFERENCE WHERE SOURCE = ? AND DEVICE_ID = ? AND PATH LIKE ?", selectionArgs);

		for (EntityReference ref : refs)
		{
			AppLog.debug(TAG, "Deleting EntityReference: " + ref.path);
			ref.delete();
		}
	}

	/**
	 * Parses the last path segment with its slashes removed, e.g. "3/" gives 3. Anything that is
	 * not an integer yields -1.
	 */
	private static int positionFromDevicePath(String devicePath)
	{
		int pos = -1;
		try
		{
			String posString = DateTimeUtils.lastPathSegment(devicePath).replace("/", "");
			pos = Integer.valueOf(posString);
		}
		catch (NumberFormatException nfe)
		{
		}

		return pos;
	}

	/**
	 * Looks up the exact path for the current device. Any duplicates after the first row are
	 * deleted, and the first row gets the new last-modified time; when no row exists, a complete
	 * one is created.
	 */
	public static void updateDeviceEntityReferenceLastModified(String devicePath, PbIdentifier pbIdentifier)
	{
		String lastMod = DateTimeUtils.systemDateTimeToIsoUtcSeconds(pbIdentifier.getLastModified());

		String[] selectionArgs = new String[3];
		selectionArgs[0] = String.valueOf(1);
		selectionArgs[1] = EntityManager.getCurrentTrainingComputer().getDeviceId();
		selectionArgs[2] = devicePath;
		List<EntityReference> refs = findWithQuery(EntityReference.class, "SELECT * FROM ENTITY_REFERENCE WHERE SOURCE = ? AND DEVICE_ID = ? AND PATH = ?", selectionArgs);

		AppLog.debug(TAG, "Updating EntityReference: " + devicePath);

		if (refs.size() > 0)
		{
			if (refs.size() > 1)
			{
				for (int i=1; i<refs.size(); i++)
				{
					refs.get(i).delete();
				}
			}

			refs.get(0).lastModified = lastMod;
			refs.get(0).save();
		}
		else
		{
			addMissingDeviceEntityReference(devicePath, pbIdentifier);
		}
	}

	public String getDateString()
	{
		return dateString;
	}


	public String getDeviceId()
	{
		return deviceId;
	}


	public String getEcosystemId()
	{
		return ecosystemId;
	}


	public String getLastModified()
	{
		return lastModified;
	}


	public String getPath()
	{
		return path;
	}


	public int getPosition()
	{
		return position;
	}


	public int getSource()
	{
		return source;
	}


	public boolean isCached()
	{
		return cached;
	}


	public boolean isDeleted()
	{
		return deleted;
	}


	public void setCached(boolean cached)
	{
		this.cached = cached;
	}


	public void setDateString(String date)
	{
		this.dateString = date;
	}


	public void setDeleted(boolean deleted)
	{
		this.deleted = deleted;
	}


	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}


	public void setEcosystemId(String ecoId)
	{
		this.ecosystemId = ecoId;
	}


	public void setLastModified(String lastModified)
	{
		this.lastModified = lastModified;
	}


	public void setPath(String path)
	{
		this.path = path;
	}


	public void setPosition(int position)
	{
		this.position = position;
	}


	public void setSource(int source)
	{
		this.source = source;
	}
}
