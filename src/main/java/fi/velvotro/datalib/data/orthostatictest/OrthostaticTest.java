/*
 * Represents one orthostatic test as a stored entity that owns three protobuf child records (test
 * result, RR samples and identifier) and tracks where the test lives on the device and on the
 * remote server. setDate derives the device folder from the test date, and setRemotePath passes a
 * new remote path down to the child records, whose paths hang off the parent's. Syncing runs
 * through the inner task: call() reads the syncFrom, deleted and exists bits, loads bytes from
 * local, remote or device into ByteHolder fields, then posts to remote and/or writes to device. On
 * full success it adds the test to the current user's list.
 */
package fi.velvotro.datalib.data.orthostatictest;

import common.ByteHolder;

import com.android.volley.VolleyError;
import com.orm.dsl.Unique;

import app.util.AppLog;
import app.util.DateTimeUtils;
import app.util.SampleConverter;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.Identifier;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.trainingsession.exercise.RRSamplesProto;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ExerciseRRSamples;

import java.util.concurrent.ExecutionException;

public final class OrthostaticTest extends Entity {
	private String ecosystemId = null;
	
	/**
	 * Unique under the ORM, so at most one stored test per date string; setDate also derives the
	 * device path from it.
	 */
	@Unique
	private String date = null;
	private String lastModified = null;
	
	/**
	 * When non-null, save() reports every save to EntityManager.notifyUpdated.
	 */
	OrthostaticTestList orthostaticTestList;
	
	/**
	 * These child records are null after the no-argument constructor, and setIdentifier,
	 * setRemotePath and the proto setters dereference them without checks.
	 */
	private Identifier identifier = null;
	private OrthostaticTestResultProto otresProto = null;
	private RRSamplesProto rrSamplesProto = null;
	
	public OrthostaticTest() {}
	
	
	OrthostaticTest(String date) {
		this.save();
		setDate(date);
	
		initializeProtoFields();
	}
	
	/**
	 * The sync task captures this value once when it is created and uses it to decide whether
	 * writeToDevice and the identifier write-back touch the device.
	 */
	public static boolean isSupportedByCurrentDevice() {
		int deviceType = EntityManager.getCurrentTrainingComputer().getDeviceType();
	
		return ((deviceType == 1) 
				|| (deviceType == 4));
	}
	
	
	/**
	 * The result proto shares the test's own remote path and is persisted immediately.
	 */
	private void setOtresProto(byte[] bytes) {
		otresProto.setProtoBytes(bytes);
		otresProto.setRemotePath(this.getRemotePath());
		otresProto.save();
	}
	
	private void setRRSamplesProto(byte[] bytes) {
		rrSamplesProto.setProtoBytes(bytes);
		rrSamplesProto.setRemotePath(this.getRemotePath() + "/rrsamples");
		rrSamplesProto.save();
	}
	
	
	@Override
	public SyncTask syncTask() {
		return new OrthostaticTestSyncTask();
	}
	
	
	
	// ***** Setters ******
	
	public void setIdentifier(byte[] bytes) {
		this.identifier.setProtoBytes(bytes);
		this.identifier.setRemotePath(this.getRemotePath() + "/identifier");
		this.identifier.save();
	}
	
	/**
	 * The compact form is split on "T" into a date part and a time part, giving a path like the
	 * example "/U/0/20120402/ORTHO/654822/". A compact string without "T" makes dateSplit[1]
	 * throw.
	 */
	public void setDate(String dateString) {
		this.date = dateString;
		String devPath = DateTimeUtils.isoToCompact(dateString);
		String[] dateSplit = devPath.split("T");	// e.g "/U/0/20120402/ORTHO/654822/"
		this.setDevicePath("/U/0/" + dateSplit[0] + "/ORTHO/" +  dateSplit[1] + "/");
	}
	
	public void setEcosystemId(String ecosystemId) {
		this.ecosystemId = ecosystemId;
	}
	
	/**
	 * PostListener calls this with the Location header once the result has been created remotely,
	 * so later requests for the RR samples and identifier use the new paths.
	 */
	@Override
	public void setRemotePath(String remotePath) {
		super.setRemotePath(remotePath);
		
		this.otresProto.setRemotePath(remotePath);
		this.identifier.setRemotePath(remotePath + "/identifier");
		this.rrSamplesProto.setRemotePath(remotePath + "/rrsamples");
	}

	// ***** Getters ******
	
	public String getEcosystemId() {
		return ecosystemId;
	}

	public String getDate() {
		return date;
	}
	
	public Identifier getIdentifier() {
		return this.identifier;
	}
	
	public String getLastModified() {
		return this.lastModified;
	}

	
	/**
	 * When an identifier proto is present, its ecosystem id is stored as a string and its
	 * last-modified time as ISO UTC seconds before the row is persisted.
	 */
	@Override
	public long save() {
		if(identifier != null && identifier.getProto() != null) {
			ecosystemId = String.valueOf(identifier.getProto().getEcosystemId());
			
			lastModified = DateTimeUtils.systemDateTimeToIsoUtcSeconds(identifier.getProto().getLastModified());
		}
		long ret = super.save();
		if(orthostaticTestList != null) {
			EntityManager.notifyUpdated(this);
		}
		
		return ret;
	}

	
	// ****** SyncTask class ******
	
	private class OrthostaticTestSyncTask extends SyncTask {
		String debugString = "";		// For logging
		/**
		 * These start as empty arrays, so parts that a load skips are still posted or written as
		 * zero bytes. The check at the end of loadFromLocal relies on this.
		 */
		ByteHolder otresBytes = new ByteHolder(new byte[0]);
		ByteHolder idBytes = new ByteHolder(new byte[0]);
		ByteHolder rrBytes = new ByteHolder(new byte[0]);
		/**
		 * Captured when the task is created, not when it runs.
		 */
		private User currentUser = EntityManager.getCurrentUser();
		private boolean supportedByDevice = isSupportedByCurrentDevice();
		
		// Sync flags: 1 = device, 2 = remote, 4 = local
		@Override
		public Integer call() throws Exception {
			boolean deleteSuccess = true;
			boolean readOrPostSuccess = true;

			// A deleted test only needs removing from the device. Exists bit 1 says whether it is
			// still there.
			if (OrthostaticTest.this.deleted) {
				// Delete at device if it is still there
				if ((OrthostaticTest.this.exists & 1) > 0) {
					deleteSuccess = deleteFromDevice();
				} else {
					// Delete only locally because wasn't in device
					debugString = debugString + "Marked deleted at LOCAL, already removed from DEVICE. ";
				}
			} else {
				int syncFrom = OrthostaticTest.this.syncFrom;
				// All three bits set (7) means every side already has the test.
				if ((syncFrom & 1) > 0 && (syncFrom & 4) > 0 && (syncFrom & 2) > 0) {
					// No need to sync this, no changes
					debugString += "No need to sync.";
					
				} else if ((syncFrom & 1) == 0 && (syncFrom & 4) == 0 && (syncFrom & 2) == 0) {
					throw new IllegalStateException("Logic error: Should not create sync tasks for orthostatic test which does not exist. TrainingSession: "
							+ OrthostaticTest.this.date);
					
				} else if ((syncFrom & 1) > 0) {
					// Present at device
					if ((syncFrom & 4) > 0) {
						// With the device bit set, the bytes come from local first, then remote,
						// then the device itself.
						readOrPostSuccess = loadFromLocal();
					} else if ((syncFrom & 2) > 0) {
						readOrPostSuccess = loadFromRemote();
					} else {
						readOrPostSuccess = loadFromDevice();
					}
					
					if (readOrPostSuccess) {
						// Posts only when the remote bit is clear. For example syncFrom 5 (device
						// and local) loads from local, then posts with the identifier written back
						// to the device. syncFrom 3 (device and remote) loads from remote and
						// posts nothing.
						if ((OrthostaticTest.this.syncFrom & 2) == 0) 
							readOrPostSuccess = postToRemote(true);
					}
					
				} else if ((syncFrom & 1) == 1) {
					readOrPostSuccess = false;
					
				} else {
					// Not at device: load from local or remote, then post to remote and write to device.
					
					if ((syncFrom & 4) > 0) {	// New from local, copy both to remote and device.
						// Device bit clear: syncFrom 6 loads from local and, with remote set, only
						// writes to the device. syncFrom 4 loads from local, posts, then writes.
						// syncFrom 2 loads from remote and writes.
						readOrPostSuccess = loadFromLocal();
							
					} else {	// At REMOTE, sync back to DEVICE.
						readOrPostSuccess = loadFromRemote();
					}
					
					if (readOrPostSuccess) {
						if ((OrthostaticTest.this.syncFrom & 2) != 0)	// Present at REMOTE
							readOrPostSuccess = writeToDevice();
						else {
							readOrPostSuccess = postToRemote(this.supportedByDevice);
							if (readOrPostSuccess) {
								readOrPostSuccess = writeToDevice();
							}
						}
					}
				}
			}
			
			AppLog.debug("OrtTestListSync", "* OrthostaticTestSyncTask finished [" + OrthostaticTest.this.getDate() + "] " + debugString + "\n");
			
			// Update user object if EVERYTHING finished successfully
			if(readOrPostSuccess && deleteSuccess) {
				currentUser.orthostaticTestList.addOrthostaticTest(OrthostaticTest.this);
			}
			
			// 0 reports full success and 1 any failure.
			return (readOrPostSuccess && deleteSuccess)?0:1;
		}
		
		
		// Read the test's protobufs from the local database
		private boolean loadFromLocal() {
			boolean readSuccess = true;
			try {
				// Load from local and copy to remote
				this.otresBytes = new ByteHolder( otresProto.getProto().toByteArray() );
				
				ExerciseRRSamples.PbExerciseRRIntervals rrProto = rrSamplesProto.getProto();
				if (rrProto != null) {
					this.rrBytes = new ByteHolder( rrProto.toByteArray() );
				}
				
				// Identifier and BPB.
				fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier idProto = identifier.getProto();
				if(idProto != null) {
					this.idBytes = new ByteHolder( idProto.toByteArray() );
				}
				
				debugString += "Read OrthostaticTest " + (this.idBytes.data.length > 0?"(with ID) ":"") + "from LOCAL. ";
				
			} catch (Exception e) {
				e.printStackTrace();
				debugString += "Failed to load OrthostaticTest from LOCAL -> " + e.getMessage();
				readSuccess = false;
			}
			return readSuccess;
		}
		
		private boolean loadFromDevice() {
			boolean readSuccess = true;
			try {
				// Both files sit in the test's device folder, and the RR file is stored zipped.
				// The identifier is not read from the device.
				this.otresBytes = deviceManager.readFile(OrthostaticTest.this.devicePath + otresProto.getFileName());
				this.rrBytes = deviceManager.readFile(OrthostaticTest.this.devicePath + rrSamplesProto.getFileNameZipped());
				this.rrBytes.data = SampleConverter.gunzip(this.rrBytes.data);	// Device zips RR-samples BPB
				
				// Apply protobuf information in this object
				setOtresProto(otresBytes.data);
				setRRSamplesProto(rrBytes.data);
				
				debugString += "Read OrthostaticTest from DEVICE and saved to LOCAL. ";
				
			} catch (Exception e) {
				e.printStackTrace();
				debugString += "Failed to OrthostaticTest from DEVICE -> " + e.getMessage();
				readSuccess = false;
			}
			return readSuccess;
		}
		
		private class GetListener extends BaseWebListener  {
			/**
			 * The caller's own ByteHolder field, filled in place so the caller sees the bytes once
			 * its get() returns.
			 */
			ByteHolder refToData;
			
			public GetListener(ByteHolder refToData) {
				this.refToData = refToData;
			}
			
			@Override
			public void onErrorResponse(VolleyError error) {
				AppLog.error("OrtTestListSync", "Error response at HTTP GET: " + error.getMessage());
				ret.fail(error);
			}
			
			@Override
			public void onResponse(Object response) {
				onResponse((HttpResponse) response);
			}
			
			public void onResponse(HttpResponse resp) {
				try {
					// A null body leaves the holder's previous bytes untouched.
					if(resp.getData() != null) {
						refToData.data = resp.getData();
					}
					
					ret.complete();
				} catch (IllegalStateException e) {
					e.printStackTrace();
					ret.fail(e);
				}
			}
			
			public String getRequestID() {
				return null;
			}
		}
		
		private boolean loadFromRemote() {
			boolean readSuccess = true;
			try {
				// From remote: protobuf file, then identifier file.
				remoteManager.get(OrthostaticTest.this.getRemotePath(), new GetListener(otresBytes)).get();
				remoteManager.get(OrthostaticTest.this.getIdentifier().getRemotePath(), new GetListener(idBytes)).get();
				
				setOtresProto(otresBytes.data);
				
				// Apply protobuf information in this object
				setIdentifier(idBytes.data);
				
				// Saving after setIdentifier lets save() copy the ecosystem id and last-modified
				// time from the new identifier.
				OrthostaticTest.this.save();
				debugString += "Read OrthostaticTest from REMOTE and saved to LOCAL. ";
				
			} catch (Exception e) {
				e.printStackTrace();
				debugString += "Failed to load OrthostaticTest from REMOTE -> " + e.getMessage();
				readSuccess = false;
			}
			
			return readSuccess;
		}
		
		private boolean postToRemote(boolean addIdToDevice) {
			boolean postSuccess = true;
			// With no remote available this reports success without posting anything.
			if(!isRemoteAvailable) {
				return postSuccess;
			}
		
			String policyIdPostUrl = EntityManager.getCurrentUser().getRemotePath() + "/tests/orthostatic-tests/create";
			try {
				// The create request's Location header becomes this test's remote path through
				// PostListener, so the URLs read after it point under the newly created test.
				remoteManager.post(policyIdPostUrl, otresBytes.data, new PostListener(OrthostaticTestResultProto.class.getSimpleName())).get();
				String ortTestPostUrl = OrthostaticTest.this.getRemotePath();
				
				remoteManager.post(ortTestPostUrl + "/rrsamples", rrBytes.data, new PostListener(RRSamplesProto.class.getSimpleName())).get();
				// The identifier is fetched from the server after the posts.
				remoteManager.get(identifier.getRemotePath(), new GetListener(idBytes)).get();
				debugString += "and post it to REMOTE. Read ID from REMOTE. ";
				
				setIdentifier(idBytes.data);
				OrthostaticTest.this.save();
				
				// Write the identifier back to the device
				if(this.deviceAvailable && addIdToDevice) {
					boolean writeSuccess = deviceManager.writeFile(identifier.getDevicePath(), idBytes.data);
					debugString +=  (writeSuccess ? "And wrote ID to DEVICE." : "But FAILED to write ID back to device..");
					postSuccess = writeSuccess;
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				debugString += "Failed to post OrthostaticTest to REMOTE -> " + e.getMessage();
				postSuccess = false;
			}
			
			return postSuccess;
		}
		
		
		private class PostListener extends BaseWebListener  {
			private String protoEntityTag;
			
			PostListener(String protoEntityTag) {
				this.protoEntityTag = protoEntityTag; 
			}
			
			@Override
			public void onErrorResponse(VolleyError error) {
				AppLog.error("OrtTestListSync", "Error response at HTTP POST: " + error.getMessage());
				AppLog.error("OrtTestListSync", "Exception: " + DateTimeUtils.stackTraceToString(Thread.currentThread()));
				ret.fail(error);
			}
			
			@Override
			public void onResponse(Object response) {
				onResponse((HttpResponse) response);
			}
			
			public void onResponse(HttpResponse resp) {
				// Only the result post carries a Location header that sets the test's remote path.
				// The RR sample post just completes.
				if (protoEntityTag != null) {
					if (protoEntityTag.equals(OrthostaticTestResultProto.class.getSimpleName())) {
						OrthostaticTest.this.setRemotePath(resp.getHeaders().get("Location"));
					}
				}
				ret.complete();
			}
			
			public String getRequestID() {
				return null;
			}
		}
		
		
		// Try to write everything needed to DEVICE
		private boolean writeToDevice() {
			boolean writeSuccess = true;
			
			// Devices that don't support the test count as success without any write.
			if(supportedByDevice) {
				boolean protoWriteSuccess = false;
				boolean identifierWriteSuccess = false;
				String exceptionMsg = "";
				try {
					// If this write throws, the identifier write is skipped and both flags stay
					// false.
					protoWriteSuccess = deviceManager.writeFile(otresProto.getDevicePath(), otresBytes.data);
					identifierWriteSuccess = deviceManager.writeFile(identifier.getDevicePath(), idBytes.data);
					
				} catch(Exception e) {
					exceptionMsg = "(" + e.getMessage() + ")";
					e.printStackTrace();
				}
				
				debugString += String.format("%s OTRES.BPB and %s ID.BPB to DEVICE %s", 
						(protoWriteSuccess?"Wrote":"FAILED to write"), 
						(identifierWriteSuccess?"wrote":"FAILED to write"),
						exceptionMsg); 
				
				writeSuccess = protoWriteSuccess && identifierWriteSuccess;
			}
			
			return writeSuccess;
		}
		
		private boolean deleteFromDevice() {
			try {
				// Removes the whole test folder. Only InterruptedException and ExecutionException
				// are caught, so any other exception propagates out of call().
				deviceManager.delete(OrthostaticTest.this.getDevicePath());
				
				debugString += "Deleted OrthostaticTest from DEVICE. ";
				return true;
				
			} catch (InterruptedException | ExecutionException e) {
				e.printStackTrace();
				debugString += "Failed to delete OrthostaticTest from DEVICE -> " + e.getMessage();
				return false;
			}
		}
	}
	
}
