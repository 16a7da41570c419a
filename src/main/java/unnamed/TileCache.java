package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * A synchronized class that allows for cache performance. Each time a tile is promoted to the pdf viewer it is added to a priority list.
 * The recycle function provides a function to recycle all tiles currently in memory that will clear all tile caches.
 */
public class TileCache {

    /**
     * Guards activeTiles and idleTiles. cachedTiles is guarded by its own monitor instead.
     */
    public final Object lock = new Object();
    public final TileComparator comparator = new TileComparator();


    /**
     * Both queues are ordered by cache order, so poll removes the tile with the lowest order
     * first.
     */
    public final PriorityQueue<Tile> activeTiles = new PriorityQueue<>(ZoomLimits.Cache.DEFAULT_TILE_MEM_CACHE_SIZE, comparator);
    public final PriorityQueue<Tile> idleTiles = new PriorityQueue<>(ZoomLimits.Cache.DEFAULT_TILE_MEM_CACHE_SIZE, comparator);

    public final List<Tile> cachedTiles = new ArrayList<>();

    /**
     * Orders tiles by their cache order.
     */
    public class TileComparator implements Comparator<Tile> {

        /**
         * Compares rather than subtracts, so extreme order values cannot overflow into the wrong
         * sign.
         */
        @Override
        public int compare(Tile lhs, Tile rhs) {
            if (lhs.getCacheOrder() == rhs.getCacheOrder()) {
                return 0;
            } else {
                return lhs.getCacheOrder() > rhs.getCacheOrder() ? 1 : -1;
            }
        }
    }

    public List<Tile> getAllTiles() {
        synchronized (lock) {
            List<Tile> tiles = new ArrayList<>(idleTiles);
            tiles.addAll(activeTiles);
            return tiles;
        }
    }

    /**
     * The monitor is released on return, so callers iterating this live list must synchronize on
     * it themselves.
     */
    public List<Tile> getCachedTiles() {
        synchronized (cachedTiles) {
            return cachedTiles;
        }
    }

    /**
     * Tiles move to idle without being recycled, which makes them the first ones trimCache frees.
     */
    public void releaseAll() {
        synchronized (lock) {
            idleTiles.addAll(activeTiles);
            activeTiles.clear();
        }
    }

    /**
     * A tile will be added to the in-memory cache only if it's not already cached.
     * @param tile tile to be added to the cache
     */
    public void addToCache(Tile tile) {

        synchronized (cachedTiles) {
            // Evicts from the front, the oldest insertion, recycling each bitmap until there is
            // room for one more. This runs even if the new tile turns out to be a duplicate.
            while (cachedTiles.size() >= ZoomLimits.Cache.DEFAULT_CACHED_TILES_SIZE) {
                cachedTiles.remove(0).getBitmap().recycle();
            }

            addIfAbsent(cachedTiles, tile);
        }

    }

    /**
     * Checks whether an equal tile is already in the in-memory cache.
     *
     * @param page      the page of the tile in question
     * @param pageBounds the pageBounds of the tile in question
     * @return true if the tile is in the cache already
     */
    public boolean hasTile(int page, RectF pageBounds) {
        Tile t = new Tile(page, null, pageBounds, true, 0);
        synchronized (cachedTiles) {
            for (Tile tiles : cachedTiles) {
                if (tiles.equals(t)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds the tile to the active tiles after trimming the queues.
     * @param tile tile that is currently in use
     */
    public void addTile(Tile tile) {
        synchronized (lock) {
            trimCache();
            activeTiles.offer(tile);
        }
    }

    /**
     * While the queues together hold too many tiles, recycle idle tiles first, then active ones.
     */

    public final void trimCache() {
        synchronized (lock) {
            // Uses >= so one slot stays free for the tile addTile offers next. With a limit of 4
            // and 2 idle plus 2 active, one idle tile is recycled, leaving 3.
            while (activeTiles.size() + idleTiles.size() >= ZoomLimits.Cache.DEFAULT_TILE_MEM_CACHE_SIZE && !idleTiles.isEmpty()) {
                idleTiles.poll().getBitmap().recycle();
            }

            // Active tiles are recycled only once no idle tile is left.
            while (activeTiles.size() + idleTiles.size() >= ZoomLimits.Cache.DEFAULT_TILE_MEM_CACHE_SIZE && !activeTiles.isEmpty()) {
                activeTiles.poll().getBitmap().recycle();
            }
        }
    }

    /**
     * A matching idle tile moves to active under the new cache order, while a matching active tile
     * keeps its old order. Returns whether any match exists.
     */
    public boolean promoteTile(int pageNum, RectF pageRelativeBounds, int cacheOrder) {
        Tile tile = new Tile(pageNum, null, pageRelativeBounds, false, 0);
        synchronized (lock) {
            Tile tmp = findTile(idleTiles, tile);
            if (tmp != null) {
                // Removal comes before setCacheOrder because a PriorityQueue does not reorder an
                // element whose key changes in place.
                idleTiles.remove(tmp);
                tmp.setCacheOrder(cacheOrder);
                activeTiles.offer(tmp);
                return true;
            } else {
                return findTile(activeTiles, tile) != null;
            }
        }
    }

    /**
     * Linear scan using Tile.equals. Callers must hold lock.
     */
    public static Tile findTile(PriorityQueue<Tile> list, Tile tile) {
        for (Tile other : list) {
            if (other.equals(tile)) {
                return other;
            }
        }
        return null;
    }

    public void recycleAll() {
        synchronized (lock) {
            for (Tile idle : idleTiles) {
                idle.getBitmap().recycle();
            }
            idleTiles.clear();

            for (Tile active : activeTiles) {
                active.getBitmap().recycle();
            }
            activeTiles.clear();
        }

        // The two monitors are taken one after the other, never nested.
        synchronized (cachedTiles) {
            for (Tile cached : cachedTiles) {
                cached.getBitmap().recycle();
            }
            cachedTiles.clear();
        }
    }

    /**
     * On a duplicate, the incoming tile's bitmap is recycled, so the caller must not use it
     * afterwards.
     */
    public final void addIfAbsent(Collection<Tile> list, Tile o) {
        for (Tile other : list) {
            if (other.equals(o)) {
                o.getBitmap().recycle();
                return;
            }
        }
        list.add(o);
    }
}
