/*
 * Prepares and configures the Baidu offline speech synthesizer. initialEnv picks a baiduTTS folder
 * on external storage and creates it, then uses copyFromAssetsToSdcard to copy the Chinese and
 * English model files and the licence file from the app assets into it. initialTts then takes the
 * synthesizer singleton, attaches the logging listener and points the licence parameter at the
 * copied file. initialEnv must therefore run first: before it, mSampleDirPath is null and the
 * licence path would read "null/" followed by the file name. The synthesis callbacks only write
 * log lines.
 */
package baidu.util;

import android.content.Context;
import android.os.Environment;

import com.garvefen.mobirowinglite.utils.LogUtils;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BaiduSpeakUtils {

    private static final String TAG = "BaiduSpeakUtils";
    // text to speech 对象
    private SpeechSynthesizer mSpeechSynthesizer;

    // 应用凭据
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";

    /**
     * Folder under the external storage root that receives the copied assets and is read back for
     * the licence path.
     */
    private static final String SAMPLE_DIR_NAME = "baiduTTS";
    private static final String SPEECH_FEMALE_MODEL_NAME = "bd_etts_speech_female.dat";
    private static final String SPEECH_MALE_MODEL_NAME = "bd_etts_speech_male.dat";
    private static final String TEXT_MODEL_NAME = "bd_etts_text.dat";
    /**
     * The three English assets sit under an "english/" prefix in assets, but they are copied flat
     * into the same folder as the Chinese ones.
     */
    private static final String ENGLISH_SPEECH_FEMALE_MODEL_NAME = "bd_etts_speech_female_en.dat";
    private static final String ENGLISH_SPEECH_MALE_MODEL_NAME = "bd_etts_speech_male_en.dat";
    private static final String ENGLISH_TEXT_MODEL_NAME = "bd_etts_text_en.dat";
    private static final String LICENSE_FILE_NAME = "temp_license_2016-04-05";
    /**
     * Built once at class load from the storage root itself, not from the baiduTTS folder that
     * initialEnv fills.
     */
    private static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + SPEECH_FEMALE_MODEL_NAME;
    private static final String TEXT_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + TEXT_MODEL_NAME;

    /**
     * Set lazily by initialEnv and kept afterwards, so a path assigned before the first call is
     * not overwritten.
     */
    private String mSampleDirPath;

    private void initialTts(Context context) {
        // 初始化对象
        this.mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        this.mSpeechSynthesizer.setContext(context);
        // 2、设置listener，需要实现SpeechSynthesizerListener接口
        this.mSpeechSynthesizer.setSpeechSynthesizerListener(sslistener);
        // 3、设置授权文件、appId，appKey.secretKey
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_LICENCE_FILE, mSampleDirPath + "/" + LICENSE_FILE_NAME);
        this.mSpeechSynthesizer.setAppId(APP_ID);

        this.mSpeechSynthesizer.setApiKey(API_KEY, SECRET_KEY);

        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");

        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
    }

    private void initialEnv(Context context) {
        if (this.mSampleDirPath == null) {
            String sdcardPath = Environment.getExternalStorageDirectory().toString();
            this.mSampleDirPath = sdcardPath + "/" + SAMPLE_DIR_NAME;
        }

        File file = new File(this.mSampleDirPath);
        if (!file.exists()) {
            // The mkdirs result is not checked; if the folder cannot be made, each copy below
            // fails when opening its FileOutputStream and is only logged.
            file.mkdirs();
        }

        // isCover is false for all seven copies, so files already on storage are kept, and a
        // changed asset does not replace an older copy.
        copyFromAssetsToSdcard(context, false, SPEECH_FEMALE_MODEL_NAME, this.mSampleDirPath + "/" + SPEECH_FEMALE_MODEL_NAME);
        copyFromAssetsToSdcard(context, false, SPEECH_MALE_MODEL_NAME, this.mSampleDirPath + "/" + SPEECH_MALE_MODEL_NAME);
        copyFromAssetsToSdcard(context, false, TEXT_MODEL_NAME, this.mSampleDirPath + "/" + TEXT_MODEL_NAME);
        copyFromAssetsToSdcard(context, false, LICENSE_FILE_NAME, this.mSampleDirPath + "/" + LICENSE_FILE_NAME);
        copyFromAssetsToSdcard(context, false, "english/" + ENGLISH_SPEECH_FEMALE_MODEL_NAME, this.mSampleDirPath + "/"
                + ENGLISH_SPEECH_FEMALE_MODEL_NAME);
        copyFromAssetsToSdcard(context, false, "english/" + ENGLISH_SPEECH_MALE_MODEL_NAME, this.mSampleDirPath + "/"
                + ENGLISH_SPEECH_MALE_MODEL_NAME);
        copyFromAssetsToSdcard(context, false, "english/" + ENGLISH_TEXT_MODEL_NAME, this.mSampleDirPath + "/"
                + ENGLISH_TEXT_MODEL_NAME);
    }

    /**
     * 将需要的资源文件从assets拷贝到SD卡中使用
     *
     * @param context       上下文
     * @param isCover       是否覆盖已存在的目标文件
     * @param sourceFilename 源文件
     * @param destinationFilename    目标文件
     */
    public void copyFromAssetsToSdcard(Context context, boolean isCover, String sourceFilename, String destinationFilename) {
        File file = new File(destinationFilename);
        // Copies when isCover is true or the target is missing; for example, isCover false with an
        // existing file lands in the empty branch and nothing is written.
        if (!(isCover || (!isCover && !file.exists()))) {
        } else {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = context.getResources().getAssets().open(sourceFilename);
                fos = new FileOutputStream(destinationFilename);
                byte[] buffer = new byte[1024];
                int size = 0;
                // Reads up to 1024 bytes at a time and writes exactly the count read, stopping
                // when read returns -1 at the end of the asset.
                while ((size = is.read(buffer, 0, 1024)) >= 0) {
                    fos.write(buffer, 0, size);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // A read or write failure removes the partial target, so the next run, which skips
                // existing files, copies it again.
                file.delete();
            } finally {
                // Each stream is closed in its own try, so a failure closing one still closes the
                // other.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Listener attached in initTts; every callback only logs its own name at error level through
     * LogUtils and ignores the utterance id, audio bytes and progress.
     */
    private SpeechSynthesizerListener sslistener = new SpeechSynthesizerListener() {
        @Override
        public void onSynthesizeStart(String s) {
            LogUtils.e(TAG, "onSynthesizeStart");
        }

        @Override
        public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {
            LogUtils.e(TAG, "onSynthesizeDataArrived: ");
        }

        @Override
        public void onSynthesizeFinish(String s) {
            LogUtils.e(TAG, "onSynthesizeFinish: ");
        }

        @Override
        public void onSpeechStart(String s) {
            LogUtils.e(TAG, "onSpeechStart: ");
        }

        @Override
        public void onSpeechProgressChanged(String s, int i) {
            LogUtils.e(TAG, "onSpeechProgressChanged: ");
        }

        @Override
        public void onSpeechFinish(String s) {
            LogUtils.e(TAG, "onSpeechFinish: ");
        }

        @Override
        public void onError(String s, SpeechError speechError) {
            LogUtils.e(TAG, "onError: ");
        }
    };

}
