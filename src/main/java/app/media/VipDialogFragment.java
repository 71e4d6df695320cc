/*
 * Groups several unrelated callback implementations in one class. These cover console and Android
 * logging, media retriever and bitmap helpers, native library loading, a no-op slf4j logger
 * factory, and a subtitle parser. The methods share no instance state, and no method depends on
 * another being called first. Only parseSubtitles does real work: it reads numbered blocks of an
 * index line, a time line, text lines and a blank line into a TreeMap keyed by start milliseconds.
 * It appends every problem it meets to the result's log instead of throwing.
 */
package app.media;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import app.data.entity.LikeDao;
import app.data.entity.VodRecordDao;

import caption.Caption;

import cast.CastCallback;

import format.SubtitleFormat;

import log.LogHandler;

import org.slf4j.Logger;

import media.MediaSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.TreeMap;
import java.util.logging.Level;

import org.slf4j.ILoggerFactory;

import retriever.RetrieverInitializer;

import source.SubtitleSource;

import tv.danmaku.ijk.media.player.IjkLibLoader;

import app.util.ToastUtil;

import app.viewmodel.MainViewModel;
import caption.CaptionTime;

public class VipDialogFragment implements SubtitleFormat, LogHandler, MainViewModel, IjkLibLoader, ILoggerFactory, RetrieverInitializer, CastCallback {
    /**
     * Static field that no code in this class assigns.
     */
    public static VipDialogFragment instance;

    @Override
    public void printLog(Level level, String message) {
        System.out.println("[" + level + "] " + message);
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // The object must be an AssetFileDescriptor, or this cast throws ClassCastException.
        AssetFileDescriptor descriptor = (AssetFileDescriptor) obj;
        // The start offset and length limit the retriever to the asset's own region of a
        // descriptor that may be shared with other data.
        mediaMetadataRetriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    public void onReady() {
    }

    public void onResult(MediaSource mediaSource, LikeDao likeDao) {
    }

    public void setProgress(int i) {
    }

    @Override
    public void loadLibrary(String lib) {
        try {
            // Catching Throwable means a failed load, such as UnsatisfiedLinkError, only prints a
            // stack trace and the caller gets no failure signal.
            System.loadLibrary(lib);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void showMessage() {
        ToastUtil.show("暂未开放会员充值~");
    }

    @Override
    public VodRecordDao parseSubtitles(SubtitleSource src) throws IOException {
        VodRecordDao timedTextObject2 = new VodRecordDao();
        Caption caption2 = new Caption();
        BufferedReader br = new BufferedReader(new InputStreamReader(src));
        String line = br.readLine();
        int lineNum = 0;
        // counter is the block index the parser expects next, starting at 1. lineNum is the last
        // line consumed, used only in log messages.
        int counter = 1;
        try {
            while (line != null) {
                String line2 = line.trim();
                int lineNumForErrors = lineNum + 1;
                if (!line2.isEmpty()) {
                    boolean skipCaptionCauseError = false;
                    try {
                        // counter advances only when the index matches. With blocks numbered 1, 3,
                        // 4, the counter stays at 2, so blocks 3 and 4 are both logged and
                        // skipped.
                        if (Integer.parseInt(line2) != counter) {
                            throw new Exception();
                        }
                        counter++;
                    } catch (Exception e) {
                        skipCaptionCauseError = true;
                        timedTextObject2.log = (String) timedTextObject2.log + counter + " expected at line " + lineNumForErrors;
                        timedTextObject2.log = (String) timedTextObject2.log + "\n skipping to next line\n\n";
                    }
                    if (!skipCaptionCauseError) {
                        try {
                            lineNumForErrors = lineNum + 2;
                            line2 = br.readLine().trim();
                            // The start time is the first 12 characters and the end time the last
                            // 12. For "00:01:02,500 --> 00:01:04,000" these are "00:01:02,500" and
                            // "00:01:04,000". A line shorter than 12 characters throws here and is
                            // logged as a time error.
                            String strStartMS = line2.substring(0, 12);
                            String strEndMS = line2.substring(line2.length() - 12, line2.length());
                            caption2.start = new CaptionTime("hh:mm:ss,ms", strStartMS);
                            caption2.end = new CaptionTime("hh:mm:ss,ms", strEndMS);
                        } catch (Exception e2) {
                            skipCaptionCauseError = true;
                            timedTextObject2.log = (String) timedTextObject2.log + "incorrect time format at line " + lineNumForErrors;
                        }
                    }
                    if (!skipCaptionCauseError) {
                        lineNumForErrors++;
                        line2 = br.readLine().trim();
                        String text = "";
                        // A "<br />" is appended after every text line, including the last. The
                        // loop ends at the first blank line.
                        while (!line2.isEmpty()) {
                            text = text + line2 + "<br />";
                            line2 = br.readLine().trim();
                            lineNumForErrors++;
                        }
                        caption2.text = text;
                        // Shift the key forward until it no longer collides with an existing caption
                        int timeInMillisToAddToMap = caption2.start.mseconds;
                        // If two captions both start at 5000 ms, the second is stored under key
                        // 5001.
                        while (((TreeMap) timedTextObject2.captions).containsKey(timeInMillisToAddToMap)) {
                            timeInMillisToAddToMap++;
                        }
                        if (timeInMillisToAddToMap != caption2.start.mseconds) {
                            timedTextObject2.log = (String) timedTextObject2.log + "caption with same start time found...\n\n";
                        }
                        ((TreeMap) timedTextObject2.captions).put(timeInMillisToAddToMap, caption2);
                    }
                    // After a skipped block, this drains lines up to the blank separator so the
                    // next pass starts at an index line. After a parsed block, line2 is already
                    // empty and the loop does nothing.
                    while (!line2.isEmpty()) {
                        line2 = br.readLine().trim();
                        lineNumForErrors++;
                    }
                    // Each block needs a new Caption, because the map holds the previous object
                    // and reusing it would change an entry already stored.
                    caption2 = new Caption();
                }
                lineNum = lineNumForErrors;
                line = br.readLine();
            }
        } catch (NullPointerException e3) {
            timedTextObject2.log = (String) timedTextObject2.log + "unexpected end of file, maybe last caption is not complete.\n\n";
        } finally {
            src.close();
        }
        return timedTextObject2;
    }

    @Override
    public void logError(Level level, String message, Throwable th) {
        PrintStream printStream = System.out;
        printStream.println("[" + level + "] " + message);
        // The stack trace goes to standard output, in the same stream as the message above.
        th.printStackTrace(printStream);
    }

    @Override
    public void onSuccess() {
        // Logs the literal text "kotlin.Unit" and nothing from the cast call itself.
        Log.d("DLNACastManager", "onSuccess: kotlin.Unit");
    }

    @Override
    public void logFailure(String str) {
        Log.d("DLNACastManager", "onFailure: ".concat(str));
    }

    public File resolveFile(MediaSource mediaSource) {
        return null;
    }

    @Override
    public Logger getLogger(String str) {
        // Every logger this factory returns is the NOP logger, so all slf4j output routed through
        // it is discarded.
        return org.slf4j.helpers.NOPLogger.NOP_LOGGER;
    }

    public Bitmap createEmptyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public VipDialogFragment() {
    }

    public VipDialogFragment(int i) {
    }
}
