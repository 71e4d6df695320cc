/*
 * Model loader that turns a GlideUrl into load data fetched over HTTP, with a timeout read from
 * the options. When a TaskDispatcher is set, its value serves as a cache that collapses equal URLs
 * to the first instance stored.
 */
package app.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import cache.MemoryCache;

import options.Option;
import options.ResourceEncoderOptions;

import java.util.ArrayDeque;

import app.vod.ui2.TaskDispatcher;

import model.GlideUrl;
import model.LoadData;
import model.ModelCache;
import model.ModelKey;
import model.ModelLoader;

public final class HttpUrlModelLoader implements ModelLoader {
  public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

  public final TaskDispatcher delegate;

  public HttpUrlModelLoader(TaskDispatcher delegate) {
    this.delegate = delegate;
  }

  /**
   * handles accepts every model, but this cast means only GlideUrl models work here.
   */
  @Override
  public LoadData buildLoadData(Object model, int width, int height, ResourceEncoderOptions options) {
    GlideUrl url = (GlideUrl) model;
    TaskDispatcher delegate = this.delegate;
    if (delegate != null) {
      ModelKey key = ModelKey.get(url);
      MemoryCache cache = (ModelCache) delegate.value;
      Object cached = cache.get(key);
      // hand the lookup key back to the shared queue
      ArrayDeque queue = ModelKey.QUEUE;
      synchronized (queue) {
        queue.offer(key);
      }
      // On a miss the URL is stored under a fresh key, because the lookup key has already gone
      // back to the queue; on a hit the cached instance replaces the argument.
      GlideUrl result = (GlideUrl) cached;
      if (result == null) {
        cache.put(ModelKey.get(url), url);
      } else {
        url = result;
      }
    }

    int timeout = ((Integer) options.get(TIMEOUT)).intValue();
    return new LoadData(url, new HttpUrlFetcher(url, timeout));
  }

  @Override
  public boolean handles(Object model) {
    return true;
  }

}
