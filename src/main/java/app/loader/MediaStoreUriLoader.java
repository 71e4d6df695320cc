/*
 * Model loader for Uri models that wraps each Uri in an ObjectKey for caching and leaves the
 * loading to a MediaStoreUriFetcher, which gets both loaders, the target size, the options and the
 * model class.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.e_2;

import key.ObjectKey;

import options.ResourceEncoderOptions;

import model.LoadData;
import model.ModelLoader;

public final class MediaStoreUriLoader implements ModelLoader {
  public final Context context;
  public final ModelLoader fileLoader;
  public final ModelLoader uriLoader;
  public final Class modelClass;

  public MediaStoreUriLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class modelClass) {
    // Keeps the application context, not the one passed in.
    this.context = context.getApplicationContext();
    this.fileLoader = fileLoader;
    this.uriLoader = uriLoader;
    this.modelClass = modelClass;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, ResourceEncoderOptions options) {
    Uri uri = (Uri) model;
    Object sourceKey = new ObjectKey(uri);
    return new LoadData(sourceKey, new MediaStoreUriFetcher(context, fileLoader, uriLoader, uri, width, height, options, modelClass));
  }

  @Override
  public boolean handles(Object model) {
    // Accepts a model only on Android Q (API 29) or later, and only when e_2.e returns true for
    // the Uri.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e_2.e((Uri) model);
  }
}
