/*
 * Glide model loader that turns a File into either an InputStream or a read-only
 * ParcelFileDescriptor. Each factory subclass supplies a FileOpener, the factory passes it to
 * every loader it builds, and each loader wraps the file in a FileFetcher keyed by the File. The
 * fetcher opens the data in loadData, keeps it in a field and closes it in cleanup, so the handle
 * is released only when cleanup runs after a load.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads data from {@link java.io.File Files}.
 * 
 */
public class FileModelLoader<Data> implements ModelLoader<File, Data> {

  public final FileOpener<Data> fileOpener;

  public FileModelLoader(FileOpener<Data> fileOpener) {
    this.fileOpener = fileOpener;
  }

  /**
   * The cache key is an ObjectKey of the File, so equal File objects share cache entries; width,
   * height and options are not used.
   */
  @Override
  public ModelLoader.LoadData<Data> buildLoadData(File model, int width, int height,
                                      Options options) {
    return new ModelLoader.LoadData<>(new ObjectKey(model), new FileFetcher<>(model,
            fileOpener));
  }

  @Override
  public boolean handles(File model) {
    // Accepts every File; a file that cannot be opened only fails later, in loadData.
    return true;
  }

  /**
   * Base factory for loading {@link java.io.File} data from files.
   * 
   */
  public static class FileModelLoaderFactory<Data> implements
          ModelLoaderFactory<File, Data> {
    public final FileOpener<Data> fileOpener;

    public FileModelLoaderFactory(FileOpener<Data> fileOpener) {
      this.fileOpener = fileOpener;
    }

    @Override
    public final ModelLoader<File, Data> build(
        MultiModelLoaderFactory multiFactory) {
      // Every loader built by this factory shares its one opener; multiFactory is not consulted
      // because nothing is delegated to other loaders.
      return new FileModelLoader<>(fileOpener);
    }

    @Override
    public final void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory for loading {@link InputStream}s from {@link java.io.File File}s.
   * 
   */
  public static class FileInputStreamFactory extends
          FileModelLoaderFactory<InputStream> {
    public FileInputStreamFactory() {
      super(new FileOpener<InputStream>() {
        @Override
        public void close(InputStream inputStream) throws IOException {
          inputStream.close();
        }

        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }

        @Override
        public InputStream open(File file) throws FileNotFoundException {
          return new FileInputStream(file);
        }
      });
    }
  }
  /**
   * Strategy for one data type: opening a file, closing the result, and reporting the class that
   * the fetcher returns from getDataClass.
   */
  public interface FileOpener<Data> {
    void close(Data data) throws IOException;

    Class<Data> getDataClass();

    Data open(File file) throws FileNotFoundException;
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from {@link
   * File}s.
   * 
   */
  public static class ParcelFileDescriptorFactory extends
      FileModelLoaderFactory<ParcelFileDescriptor> {
    public ParcelFileDescriptorFactory() {
      super(new FileOpener<ParcelFileDescriptor>() {
        @Override
        public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
          parcelFileDescriptor.close();
        }

        @Override
        public Class<ParcelFileDescriptor> getDataClass() {
          return ParcelFileDescriptor.class;
        }

        @Override
        public ParcelFileDescriptor open(File file) throws FileNotFoundException {
          // Opens read-only; a missing file throws FileNotFoundException, which the fetcher
          // reports as a load failure.
          return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
      });
    }
  }

  /**
   * Fetches an {@link InputStream} or {@link ParcelFileDescriptor} for a
   * local {@link java.io.File File}.
   * 
   * @param <Data> The type of data that can be retrieved for the given {@link java.io.File File}.
   */
  public static final class FileFetcher<Data> implements DataFetcher<Data> {
    public final File file;
    public final FileOpener<Data> opener;
    /**
     * Holds the opened handle from loadData until cleanup; it stays null until an open succeeds.
     */
    public Data data;

    public FileFetcher(File file, FileOpener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    @Override
    public Class<Data> getDataClass() {
      return opener.getDataClass();
    }

    @Override
    public void cleanup() {
      // Close failures are dropped, so cleanup never throws.
      if (data != null) {
        try {
          opener.close(data);
        } catch (IOException e) {
          // Ignored.
        }
      }
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public void loadData(Priority priority,
                         DataFetcher.DataCallback<? super Data> callback) {
      try {
        // The data is stored before onDataReady so that cleanup can close it. Only
        // FileNotFoundException is reported through onLoadFailed.
        data = opener.open(file);
        callback.onDataReady(data);
      } catch (FileNotFoundException e) {
        callback.onLoadFailed(e);
      }
    }

    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}
