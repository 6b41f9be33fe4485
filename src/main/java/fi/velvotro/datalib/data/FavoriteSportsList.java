/*
 * Stores favourite sport ids and remote sport ids as long arrays on an Entity, converting them to
 * and from List<Integer>, and each setter saves the entity at once. When no favourites have ever
 * been stored, getFavoriteSports fills in the six default constants and saves them. syncTask
 * returns null, so the list has no sync task of its own.
 */
package fi.velvotro.datalib.data;

import com.orm.dsl.Ignore;

import fi.velvotro.datalib.sync.SyncTask;

import java.util.ArrayList;
import java.util.List;

public class FavoriteSportsList extends Entity
{
	@Ignore
	public static final int Running = 1;
	@Ignore
	public static final int Cycling = 2;
	@Ignore
	public static final int Walking = 3;
	@Ignore
	public static final int Jogging = 4;
	@Ignore
	public static final int MountainBiking = 5;
	@Ignore
	public static final int CrossCountrySkiing = 6;

	public long[] favoriteSports;
	public long[] remoteSports;

	public FavoriteSportsList()
	{

	}

	@Override
	public SyncTask syncTask()
	{
		return null;
	}

	public List<Integer> getFavoriteSports()
	{
		List<Integer> mFavoriteSports = new ArrayList<Integer>();

		// Only null triggers the defaults. After setFavoriteSports with an empty list the array
		// has length 0, so an empty list is returned and no defaults are added.
		if (favoriteSports == null)
		{
			mFavoriteSports.add(Running);
			mFavoriteSports.add(Cycling);
			mFavoriteSports.add(Walking);
			mFavoriteSports.add(Jogging);
			mFavoriteSports.add(MountainBiking);
			mFavoriteSports.add(CrossCountrySkiing);

			setFavoriteSports(mFavoriteSports);

			return mFavoriteSports;
		}
		else
		{
			for (int i = 0; i < favoriteSports.length; i++)
			{
				mFavoriteSports.add((int) favoriteSports[i]);
			}
		}

		return mFavoriteSports;
	}

	public List<Integer> getRemoteSports()
	{
		List<Integer> mSports = new ArrayList<Integer>();

		// Null gives an empty list; unlike favourites, remote sports have no defaults.
		if (remoteSports != null)
		{
			for (int i = 0; i < remoteSports.length; i++)
			{
				mSports.add((int) remoteSports[i]);
			}
		}

		return mSports;
	}

	/**
	 * Replaces the whole array, not just the changed entries, and saves the entity straight away.
	 */
	public void setFavoriteSports(List<Integer> mFavoriteSports)
	{
		favoriteSports = new long[mFavoriteSports.size()];
		for (int i = 0; i < mFavoriteSports.size(); i++)
		{
			favoriteSports[i] = (long) (int) mFavoriteSports.get(i);
		}
		save();
	}

	public void setRemoteSports(List<Integer> mSports)
	{
		remoteSports = new long[mSports.size()];
		for (int i = 0; i < mSports.size(); i++)
		{
			remoteSports[i] = (long) (int) mSports.get(i);
		}
		save();
	}
}
