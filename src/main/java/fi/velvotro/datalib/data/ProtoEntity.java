/*
 * Holds a protobuf message as raw bytes on an Entity and parses it on demand through the
 * subclass's parseFrom. Each instance is tied to a parent entity by the parent class name and the
 * parent column that stores this entity's id. associateToParentEntity must be called before
 * getDevicePath, hasData or toString give useful results. Device paths are the parent's path
 * followed by the subclass base name, with the BPB extension or the GZB extension for the zipped
 * variant.
 */
package fi.velvotro.datalib.data;

import com.google.protobuf.InvalidProtocolBufferException;

import app.util.AppLog;

import java.util.List;

/**
 * A base class for Entities that are converted into Google protocol buffers, provides help handling them.
 */
public abstract class ProtoEntity<E> extends Entity
{
	private static final String FILE_EXTENSION_GZB = "GZB";
	private static final String TAG = ProtoEntity.class.getName();
	/**
	 * Extension that is used on files that contain the protobuf (not gzipped).
	 */
	static final String FILE_EXTENSION_BPB = "BPB";

	private byte[] protoBytes;
	/**
	 * Empty means no parent is associated: hasData returns false and getParentEntity throws.
	 */
	private String parentClassName = "";
	private String fieldNameAtParent; // name of the parent's field that refers to this ProtoEntity

	public ProtoEntity()
	{
	}

	public ProtoEntity(byte[] protoBytes)
	{
		this.protoBytes = protoBytes;
	}

	/**
	 * Saves at once, so the parent link survives a reload from the database.
	 */
	public void associateToParentEntity(String parentClassName, String fieldName)
	{
		this.fieldNameAtParent = fieldName;
		this.parentClassName = parentClassName;
		save();
	}

	@Override
	public boolean delete()
	{
		return super.delete();
	}

	public abstract String getFileBaseName();

	/**
	 * Appends the file name to the parent's path, e.g. "<parent path>ID.BPB" for Identifier.
	 * Returns null when no parent row is found.
	 */
	@Override
	public String getDevicePath()
	{
		Entity parent = getParentEntity();
		if (parent != null)
		{
			return parent.getDevicePath() + getFileName();
		}
		return null;
	}

	public String getDevicePathZipped()
	{
		Entity parent = getParentEntity();
		if (parent != null)
		{
			return parent.getDevicePath() + getFileNameZipped();
		}
		return null;
	}

	public String getFileName()
	{
		return getFileBaseName() + "." + FILE_EXTENSION_BPB;
	}

	public String getFileNameZipped()
	{
		return getFileBaseName() + "." + FILE_EXTENSION_GZB;
	}

	/**
	 * Loads the parent class by name and finds the rows of that type whose fieldNameAtParent
	 * column equals this entity's id. No match is an error only when this entity holds bytes;
	 * without bytes it returns null. More than one match always throws.
	 */
	Entity getParentEntity()
	{
		try
		{
			if (parentClassName.isEmpty())
			{
				throw new IllegalStateException("No parent entity associated to proto entity " + this.getClass().getSimpleName() + " (" + getFileName() + "). Use associateToParentEntity method to associate parent entity for this proto entity.");
			}
			Class<? extends Entity> forName = Class.forName(parentClassName).asSubclass(Entity.class);
			String[] selectionArgs = new String[1];
			selectionArgs[0] = String.valueOf(getId());
			List<? extends Entity> entityList = find(forName, String.format("%s = ?", fieldNameAtParent), selectionArgs);
			if (entityList.isEmpty()
					&& protoBytes != null
					&& protoBytes.length != 0)
			{
				throw new IllegalStateException("No parent entity found for " + this.getClass().getSimpleName() + " (" + getFileName() + ")");
			}
			if (entityList.size() > 1)
			{
				throw new IllegalStateException("Multiple parent for " + getFileName());
			}
			else
			{
				return !entityList.isEmpty() ? entityList.get(0) : null;
			}
		}
		catch (ClassNotFoundException e)
		{
			AppLog.errorWithThrowable(TAG, "Error in getParentEntity()", e);
			return null;
		}
	}

	/**
	 * Returns null when there is no local data or the bytes fail to parse; both cases are only
	 * logged.
	 */
	public final E getProto()
	{
		if (hasData())
		{
			try
			{
				return parseFrom(protoBytes);
			}
			catch (InvalidProtocolBufferException e)
			{
				AppLog.debugWithThrowable(TAG, "Error in getProto()", e);
				return null;
			}
		}
		else
		{
			AppLog.debug(TAG, "No LOCAL data for: " + getFileBaseName() + " [id=" + getId() + "]");
			return null;
		}
	}

	public abstract E parseFrom(byte[] byteData) throws InvalidProtocolBufferException;

	public synchronized byte[] getProtoBytes()
	{
		return protoBytes;
	}

	/**
	 * True only when a parent class is set and the byte array is non-empty, so getProto parses
	 * only in that case.
	 */
	public boolean hasData()
	{
		return (!parentClassName.isEmpty()
				&& protoBytes != null
				&& protoBytes.length > 0);
	}

	@Override
	public long save()
	{
		return super.save();
	}

	public void setParentClassName(String parentClassName)
	{
		this.parentClassName = parentClassName;
	}

	/**
	 * Does not save; the caller must call save to persist the bytes.
	 */
	public void setProtoBytes(byte[] bytes)
	{
		protoBytes = bytes;
	}

	@Override
	public String toString()
	{
		// Queries the parent, so it needs associateToParentEntity to have been called first.
		Entity parent = getParentEntity();
		return getFileBaseName() + " [id=" + getId() + ", " + "parent=" + ((parent != null) ? parent.getId() : "N/A") + ", hasProtos=" + ((getProtoBytes() == null) ? "no" : "yes")
				+ "]";
	}
}
