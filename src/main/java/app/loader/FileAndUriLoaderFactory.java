/*
 * Factory that builds a MediaStoreUriLoader for one model class, asking the multi-factory for a
 * File loader and a Uri loader that produce that class, and handing both over with its context.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;

import model.ImageLoaderFactory;
import model.ModelLoader;
import model.ModelLoadData;

public final class FileAndUriLoaderFactory implements ImageLoaderFactory {
  @NonNull
  public final Context context;
  @NonNull
  public final Class modelClass;

  public FileAndUriLoaderFactory(@NonNull Context context, @NonNull Class modelClass) {
    this.context = context;
    this.modelClass = modelClass;
  }

  @Override
  public ModelLoader build(@NonNull ModelLoadData multiFactory) {
    return new MediaStoreUriLoader(context, multiFactory.build(File.class, modelClass),
      multiFactory.build(Uri.class, modelClass), modelClass);
  }

}
