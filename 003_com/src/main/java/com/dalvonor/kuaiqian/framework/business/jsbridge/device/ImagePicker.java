/*
 * Holds the options for picking one image from the camera or the photo album and hands on the
 * picked bitmap. Options are set through public fields and the chained fromAlbum and fromCamera
 * calls, which only switch mPickType. handleBitmap applies the size limit before passing the
 * bitmap to deliverResult. StoragePermissionCallback reaches the picker through its
 * CameraPermissionCallback, and every class here, nested ones included, calls into ELibrary from
 * its static initializer when first loaded.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.toast.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.image.BitmapUtil;
import com.dalvonor.kuaiqian.framework.codec.ByteEncoder;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.util.ResUtil;
import com.edog.ELibrary;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class ImagePicker
{
  Uri albumUri;
  BaseActivity activity;
  Uri cameraUri;
  int compressQuality = -1;
  public boolean compressEnabled = true;
  public boolean cropEnabled = false;
  public String fileName = "tempPic.jpg";
  public boolean keepOriginal = false;
  public PickResultListener listener;
  /**
   * Left as CAMERA unless fromAlbum is called; fromCamera sets it back.
   */
  public PickSource mPickType = PickSource.CAMERA;
  int maxWidth = 1080;
  // Size limit in KB; -1 disables the size check
  double maxSize = -1.0D;
  public boolean showTips = false;
  
  static
  {
    ELibrary.getLibrary().i1("MTkwOA==");
  }
  
  public ImagePicker(BaseActivity activity)
  {
    this.activity = activity;
  }
  
  static Uri buildUri(String dir, String name)
  {
    return null;
  }
  
  private void deliverResult(Bitmap bitmap, String encoded) {}
  
  // Bitmaps not smaller than the size limit are re-encoded before being delivered
  static void handleBitmap(ImagePicker picker, Bitmap bitmap)
  {
    // A null bitmap only shows the local-picture error toast, and deliverResult is not called for
    // this attempt.
    if (bitmap == null)
    {
      ToastUtil.show(ResUtil.getString(R.string.pic_loacl_error));
    }
    else if (picker.maxSize != -1.0D && !(BitmapUtil.getSize(bitmap) / 1024.0D < picker.maxSize))
    {
      // Reached when a limit is set and getSize divided by 1024 is at least maxSize: getSize
      // 307200 gives 300.0, and with maxSize 200 the test 300.0 < 200 fails, so this branch runs;
      // exactly 200.0 also lands here because the test is strict.
      byte[] bytes = BitmapUtil.toBytes(bitmap);
      // With compressEnabled the bitmap is rebuilt from the same bytes; otherwise null is passed
      // and only the text form of the bytes goes along, built with the platform default charset.
      picker.deliverResult(picker.compressEnabled ? BitmapUtil.fromBytes(bytes) : null,
          new String(ByteEncoder.encode(bytes), Charset.defaultCharset()));
    }
    else
    {
      // Covers both no limit (maxSize -1) and a size under the limit: the original bitmap goes on
      // with no encoded string.
      picker.deliverResult(bitmap, null);
    }
  }
  
  static String getTempDir()
  {
    return null;
  }
  
  public final ImagePicker setMaxSizeKb(double maxSizeKb)
  {
    return null;
  }
  
  public final void start() {}
  
  /**
   * Returns this so calls chain; if fromAlbum and fromCamera are both called, the last one wins.
   */
  public final ImagePicker fromAlbum()
  {
    this.mPickType = PickSource.ALBUM;
    return this;
  }
  
  public final ImagePicker fromCamera()
  {
    this.mPickType = PickSource.CAMERA;
    return this;
  }
  
  public static final class ScanClient
    implements MediaScannerConnection.MediaScannerConnectionClient
  {
    private File file;
    private MediaScannerConnection connection;
    
    static
    {
      ELibrary.getLibrary().i1("MTkwNw==");
    }
    
    /**
     * connect() returns before the scanner is bound, and Android later calls
     * onMediaScannerConnected on this client, so file is set before connect.
     */
    public ScanClient(Context context, String path)
    {
      this.file = new File(path);
      this.connection = new MediaScannerConnection(context, this);
      this.connection.connect();
    }
    
    @Override
    public final void onMediaScannerConnected() {}
    
    @Override
    public final void onScanCompleted(String path, Uri uri) {}
  }
  
  private final class ActivityResultHandler
    implements ActivityResultListener
  {
    static
    {
      ELibrary.getLibrary().i1("MTkwNg==");
    }
    
    private ActivityResultHandler() {}
    
    private Bitmap loadBitmap(String path)
    {
      return null;
    }
    
    private void onBitmapLoaded(Bitmap bitmap) {}
    
    private void onUriReceived(Uri uri) {}
    
    @Override
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {}
  }
  
  static final class AlbumPermissionCallback
    implements PermissionRequester
  {
    final ImagePicker picker;
    
    static
    {
      ELibrary.getLibrary().i1("MTkwMw==");
    }
    
    AlbumPermissionCallback(ImagePicker picker)
    {
      this.picker = picker;
    }
    
    @Override
    public final PermissionResult onDenied(ArrayList<String> permissions)
    {
      return null;
    }
    
    @Override
    public final void onGranted() {}
  }
  
  static final class CameraPermissionCallback
    implements PermissionRequester
  {
    final ImagePicker picker;
    
    static
    {
      ELibrary.getLibrary().i1("MTkwNQ==");
    }
    
    CameraPermissionCallback(ImagePicker picker)
    {
      this.picker = picker;
    }
    
    @Override
    public final PermissionResult onDenied(ArrayList<String> permissions)
    {
      return null;
    }
    
    @Override
    public final void onGranted() {}
    
    static final class StoragePermissionCallback
      implements PermissionRequester
    {
      final CameraPermissionCallback parent;
      
      static
      {
        ELibrary.getLibrary().i1("MTkwNA==");
      }
      
      StoragePermissionCallback(CameraPermissionCallback parent)
      {
        this.parent = parent;
      }
      
      @Override
      public final PermissionResult onDenied(ArrayList<String> permissions)
      {
        return null;
      }
      
      @Override
      public final void onGranted() {}
    }
  }
  
  public static abstract interface PickResultListener
  {
    public abstract void onPicked(String result, Uri uri);
  }
  
  public static enum PickSource
  {
    CAMERA("0"),
    ALBUM("1");
    
    public final String value;
    
    private PickSource(String value)
    {
      this.value = value;
    }
    
    /**
     * Only "1", in any letter case, maps to ALBUM; any other text, and null, since
     * equalsIgnoreCase(null) is false, gives CAMERA.
     */
    public static PickSource fromValue(String value)
    {
      return ALBUM.value.equalsIgnoreCase(value) ? ALBUM : CAMERA;
    }
  }
}
