/*
 * Defines the codes used on a framed byte link with a connected device (commands, keys, windows,
 * device types and audio settings), keeps current device and audio settings in static fields, and
 * builds and parses the frames. Each Send method packs a payload, often straight from those
 * fields, and passes it to SendDataToSlave. That method adds the header, command, length and
 * checksum, then hands the bytes to BleDeviceActivity.SendByteArry. Received bytes go one at a
 * time into RxData, whose progress lives in the static g* fields; a true return means gCmd, gLen
 * and gBuf hold a checked frame.
 */
package com.syverix.audio.ui.communication;

import android.app.Activity;

import com.syverix.audio.ui.speaker.BleDeviceActivity;
import com.syverix.audio.util.Conversion;

import java.util.Calendar;

/**
 * Every field and method here is static, so the constants, shared state and frame helpers are
 * reached through the class name rather than through an instance.
 */
public class Slave extends Activity {

    static final public byte LED_TYPE_ALL = 0;
    static final public byte LED_TYPE_SWITCH = 1;
    static final public byte LED_TYPE_BTIGHTNESS = 2;
    static final public byte LED_TYPE_RGB = 3;

    /**
     * Player state codes run 0 to 9 with 6 left unassigned, while PLAYER_STATE_IDLE uses 0xff,
     * well outside that run.
     */
    static final public int PLAYER_STATE_PLAYING = 0;
    static final public int PLAYER_STATE_PAUSE = 1;
    static final public int PLAYER_STATE_FF = 2;
    static final public int PLAYER_STATE_FB = 3;
    static final public int PLAYER_STATE_SWITCH_PRE = 4;
    static final public int PLAYER_STATE_SWITCH_NEXT = 5;
    static final public int PLAYER_STATE_STOP = 7;
    static final public int PLAYER_STATE_READING = 8;
    static final public int PLAYER_STATE_CONNECTING = 9;
    static final public int PLAYER_STATE_IDLE = 0xff;

    /**
     * PLAY_MODE_SUM is four, the number of mode codes defined before it (0 to 3).
     */
    static final public int PLAY_MODE_REPEAT_ALL = 0;
    static final public int PLAY_MODE_REPEAT_ONE = 1;
    static final public int PLAY_MODE_RANDOM = 2;
    static final public int PLAY_MODE_INT_PLAY = 3;
    static final public int PLAY_MODE_SUM = 4;

    /**
     * EQ preset ids 0-5, which also index the rows of audioEqBand; EQ_Min and EQ_Max bound them,
     * and SendEqModeAndBand drops any mode above EQ_Max.
     */
    static final public int EQ_NATURAL = 0;
    static final public int EQ_POPULAT = 1;
    static final public int EQ_CLASSICAL = 2;
    static final public int EQ_JAZZ = 3;
    static final public int EQ_ROCK = 4;
    static final public int EQ_USER = 5;
    static final public int EQ_Min = 0;
    static final public int EQ_Max = 5;

    /**
     * Source device codes 0x00-0x09; DEVICE_TYPE_MAX shares 0x09 with DEVICE_TYPE_COAXIAL, so it
     * is the highest valid code, not a count of codes.
     */
    static final public byte DEVICE_TYPE_BTMUSIC = 0x00;
    static final public byte DEVICE_TYPE_USB = 0x01;
    static final public byte DEVICE_TYPE_SD = 0x02;
    static final public byte DEVICE_TYPE_USB2 = 0x03;
    static final public byte DEVICE_TYPE_SD2 = 0x04;
    static final public byte DEVICE_TYPE_RADIO = 0x05;
    static final public byte DEVICE_TYPE_AUX = 0x06;
    static final public byte DEVICE_TYPE_MP5 = 0x07;
    static final public byte DEVICE_TYPE_OPTICAL = 0x08;
    static final public byte DEVICE_TYPE_COAXIAL = 0x09;
    static final public byte DEVICE_TYPE_MAX = 0x09;

    /**
     * Mode codes 0-4 go in byte 1 of the SendMicMagicSound payload, and the effect level sent in
     * byte 2 is bounded by MicMagicSound_EffectMin and MicMagicSound_EffectMax, 0 to 16.
     */
    static final public byte MicMagicSound_NORMAL = 0;
    static final public byte MicMagicSound_CHILDREN = 1;
    static final public byte MicMagicSound_FEMALVOICE = 2;
    static final public byte MicMagicSound_MALEVOICE = 3;
    static final public byte MicMagicSound_THEELDERLY = 4;
    static final public byte MicMagicSound_EffectMin = 0;
    static final public byte MicMagicSound_EffectMax = 16;


    static final public int CMD_SENSOR_TEMPERATURE = 0;
    static final public int CMD_SENSOR_HUMIDITY_RH= 1;

    static final public int FOLDER_ENABLE = 1;

    //---------------------------------------------------------------------------
    static final public int OFF = 0;
    /**
     * ON and OFF are the one-byte switch values that SendMicFrist, SendMicMagicSound,
     * SendMicReverberation and SendMicAntiHowling put in their payloads.
     */
    static final public int ON = 1;
    //---------------------------------------------------------------------------
    static final public int nBIT0 = 0xfe;
    static final public int BIT0 = 0x01;

    /**
     * Each nBITn is 0xff with bit n cleared, for clearing that bit of an eight-bit value with AND,
     * while BITn sets it with OR; for example 0x3c & nBIT2 gives 0x38, and 0x38 | BIT2 gives 0x3c
     * again.
     */
    static final public int nBIT1 = 0xfd;
    static final public int BIT1 = 0x02;

    static final public int nBIT2 = 0xfb;
    static final public int BIT2 = 0x04;

    static final public int nBIT3 = 0xf7;
    static final public int BIT3 = 0x08;

    static final public int nBIT4 = 0xef;
    static final public int BIT4 = 0x10;

    static final public int nBIT5 = 0xdf;
    static final public int BIT5 = 0x20;

    static final public int nBIT6 = 0xbf;
    static final public int BIT6 = 0x40;

    static final public int nBIT7 = 0x7f;
    static final public int BIT7 = 0x80;


    /**
     * BIT8 to BIT15 cover the high byte of a 16-bit value and have no matching clear masks, unlike
     * bits 0-7.
     */
    static final public int BIT8 = 0x0100;

    static final public int BIT9 = 0x0200;

    static final public int BIT10 = 0x0400;

    static final public int BIT11 = 0x0800;

    static final public int BIT12 = 0x1000;

    static final public int BIT13 = 0x2000;

    static final public int BIT14 = 0x4000;

    static final public int BIT15 = 0x8000;
    //---------------------------------------------------------------------------
    static final public int DISP_ROW_CNT = 20;

    //---------------------------------------------------------------------------
    static final public int KEY_VALUE_NOP = 0;
    /**
     * Digit keys are offset by one because 0 is KEY_VALUE_NOP: digit n maps to n+1, so KEY_VALUE_0
     * is 1 and KEY_VALUE_9 is 10.
     */
    static final public int KEY_VALUE_0 = 1;
    static final public int KEY_VALUE_1 = 2;
    static final public int KEY_VALUE_2 = 3;
    static final public int KEY_VALUE_3 = 4;
    static final public int KEY_VALUE_4 = 5;
    static final public int KEY_VALUE_5 = 6;
    static final public int KEY_VALUE_6 = 7;
    static final public int KEY_VALUE_7 = 8;
    static final public int KEY_VALUE_8 = 9;
    static final public int KEY_VALUE_9 = 10;
    static final public int KEY_VALUE_MUTE = 11;
    static final public int KEY_VALUE_VOL_INC = 12;
    static final public int KEY_VALUE_VOL_DEC = 13;
    static final public int KEY_VALUE_PLAYPAUSE = 14;
    static final public int KEY_VALUE_STOP = 15;
    static final public int KEY_VALUE_RELEASE = 16;
    static final public int KEY_VALUE_PREV = 17;
    static final public int KEY_VALUE_NEXT = 18;
    static final public int KEY_VALUE_FB = 19;
    static final public int KEY_VALUE_FF = 20;
    static final public int KEY_VALUE_PAGEUP = 21;
    static final public int KEY_VALUE_PAGEDN = 22;
    static final public int KEY_VALUE_UP = 23;
    static final public int KEY_VALUE_DN = 24;
    static final public int KEY_VALUE_SEARCH_UP = 25;
    static final public int KEY_VALUE_SEARCH_DN = 26;
    static final public int KEY_VALUE_ENTER = 27;
    static final public int KEY_VALUE_EXIT = 28;
    static final public int KEY_VALUE_RETURN = 29;
    static final public int KEY_VALUE_SEL = 30;
    static final public int KEY_VALUE_SEL_EXIT = 31;


    static final public int KEY_VALUE_MAIN = 32;
    static final public int KEY_VALUE_RADIO = 33;
    static final public int KEY_VALUE_SD = 34;
    static final public int KEY_VALUE_USB = 35;
    static final public int KEY_VALUE_USB2 = 36;
    static final public int KEY_VALUE_SD2 = 37;
    static final public int KEY_VALUE_AUX2 = 38;
    static final public int KEY_VALUE_AUX = 39;
    static final public int KEY_VALUE_MP5 = 40;
    static final public int KEY_VALUE_CCD = 41;
    static final public int KEY_VALUE_BT_PHONE = 42;
    static final public int KEY_VALUE_BT_MUSIC = 43;
    static final public int KEY_VALUE_BT_BOOK = 44;
    static final public int KEY_VALUE_MAINSETUP = 45;
    static final public int KEY_VALUE_AUDIOSETUP = 46;		//音频设置
    static final public int KEY_VALUE_STUDYKEY = 47;		//学习按键
    static final public int KEY_VALUE_TOUCH_CALIB = 48;
    static final public int KEY_VALUE_LANGUAGESET = 49;
    static final public int KEY_VALUE_CLOCKSET = 50;
    static final public int KEY_VALUE_DISPLAYSET = 51;
    static final public int KEY_VALUE_MIC = 52;			//mic
    static final public int KEY_VALUE_MOBILEMUSIC = 53;	//mobile
    static final public int KEY_VALUE_SLEEP = 54;	        //休眠模式
    static final public int KEY_VALUE_OPTICAL = 55;	//光纤
    static final public int KEY_VALUE_COAXIAL = 56;	//同轴
    static final public int KEY_VALUE_KPLATFORM = 57;	//视频模块
    static final public int KEY_VALUE_KMUSIC = 58;
    static final public int KEY_VALUE_KVIDEO = 59;
    static final public int KEY_VALUE_KRADIO = 60;

    static final public int KEY_VALUE_MCUUPDATE = 62;	//升级mcu 软件
    static final public int KEY_VALUE_MCUUPDATEREQUEST = 63;	//升级mcu 软件 请求

    static final public int KEY_VALUE_POWERON = 64;
    static final public int KEY_VALUE_MODE = 65;
    static final public int KEY_VALUE_OSD = 66;
    static final public int KEY_VALUE_GOTO = 67;
    static final public int KEY_VALUE_EQ = 68;
    static final public int KEY_VALUE_LOUD = 69;
    static final public int KEY_VALUE_ST = 70;
    static final public int KEY_VALUE_LOC = 71;
    static final public int KEY_VALUE_BAND = 72;
    static final public int KEY_VALUE_AMS = 73;
    static final public int KEY_VALUE_1S = 74;
    static final public int KEY_VALUE_2S = 75;
    static final public int KEY_VALUE_3S = 76;
    static final public int KEY_VALUE_4S = 77;
    static final public int KEY_VALUE_5S = 78;
    static final public int KEY_VALUE_6S = 79;

    static final public int KEY_VALUE_HANG_UP = 80;
    static final public int KEY_VALUE_PICK_UP = 81;
    static final public int KEY_VALUE_ZOOM = 82;
    static final public int KEY_VALUE_ROTATE = 83;
    static final public int KEY_VALUE_REPEAT = 84;
    static final public int KEY_VALUE_RANDOM = 85;
    static final public int KEY_VALUE_SYS_RESET = 86;
    static final public int KEY_VALUE_PRESET = 87;
    static final public int KEY_VALUE_INTRO = 88;

    static final public int KEY_VALUE_PTY = 89;
    static final public int KEY_VALUE_TA = 90;
    static final public int KEY_VALUE_AF = 91;
    static final public int KEY_VALUE_DELETE = 92;
    static final public int KEY_VALUE_STAR = 93;
    static final public int KEY_VALUE_WELL = 94;
    static final public int KEY_VALUE_CONNECT = 95;
    static final public int KEY_VALUE_NOCONNECT = 96;
    static final public int KEY_VALUE_HANDSET = 97;
    static final public int KEY_VALUE_HANDFREE = 98;
    static final public int KEY_VALUE_REDIAL = 99;
    static final public int KEY_VALUE_RESUME_MUSIC = 100;
    static final public int KEY_VALUE_RESUME_VIDEO = 101;
    static final public int KEY_VALUE_SCAN = 102;
    static final public int KEY_VALUE_POWER_OFF = 103;
    static final public int KEY_VALUE_GET_TIME = 104;
    static final public int KEY_VALUE_HAND_CHANGE = 105;
    static final public int KEY_VALUE_CONNECT_CHANGE = 106;

    static final public int KEY_VALUE_BT_PHONEBOOK = 107;
    static final public int	KEY_VALUE_BT_RECEVIED = 108;
    static final public int	KEY_VALUE_BT_DIALED = 109;
    static final public int	KEY_VALUE_BT_MISSED = 110;

    /**
     * These two codes (113, 114) are numerically above KEY_VALUE_SAVE (112) and KEY_VALUE_PS (111)
     * although listed first, so check the whole block for taken numbers before adding a key code.
     */
    static final public int KEY_VALUE_10UP = 113;
    static final public int KEY_VALUE_10DN = 114;

    static final public int KEY_VALUE_SAVE = 112;
    //Photo
    static final public int KEY_VALUE_PS = 111;
    static final public int KEY_VALUE_PLAYMODE_CHANGE = 118;
    static final public int KEY_VALUE_MICPHONE = 119;

    ///////////////////browser/////////////////////////////
    static final public int KEY_VALUE_GET_PLAYLIST = 0x78;
    static final public int KEY_VALUE_SET_BROWSER = 0x79;
    /**
     * The browser key codes run 0x78 and 0x79, then jump to 0x80-0x85; from 0x80 up they exceed
     * 127, so the byte cast in SendKeyToSlave makes them negative while the bit pattern sent stays
     * the same.
     */
    static final public int KEY_VALUE_BROWSER_PLAYPAUSE = 0x80;
    static final public int KEY_VALUE_BROWSER_ENTER = 0x81;
    static final public int KEY_VALUE_BROWSER_BACK = 0x82;
    static final public int KEY_VALUE_BROWSER_NEXT = 0x83;
    static final public int KEY_VALUE_BROWSER_PREV = 0x84;
    static final public int	KEY_VALUE_BROWSER_REFRESH = 0x85;

    /////////////////////////////////////////////////////
    static final public int KEY_VALUE_BACKLIGHT = 0xB6;
    static final public int	KEY_VALUE_GPS_AUDIO = 0xB0;
    static final public int KEY_VALUE_CLK = 0xb7;
    /////////////////////////////////////////////////////
    static final public int KEY_VALUE_REC = 0x90;

    //---------------------------------------------------------------------------
    static final public int KEY_LONGKEY_UP = 0xa0;
    /**
     * Long-press key codes fill 0xa0 to 0xaf, and KEY_LONGKEY_PTY sits apart at 0xc0.
     */
    static final public int KEY_LONGKEY_DN = 0xa1;
    static final public int KEY_LONGKEY_ENTER = 0xa2;
    static final public int KEY_LONGKEY_EXIT = 0xa3;
    static final public int KEY_LONGKEY_SEL = 0xa4;
    static final public int KEY_LONGKEY_VOL_INC = 0xa5;
    static final public int KEY_LONGKEY_VOL_DEC = 0xa6;
    static final public int KEY_LONGKEY_LEFT = 0xa7;
    static final public int KEY_LONGKEY_RIGHT = 0xa8;

    static final public int KEY_LONGKEY_NUM1 = 0xa9;
    static final public int KEY_LONGKEY_NUM2 = 0xaa;
    static final public int KEY_LONGKEY_NUM3 = 0xab;
    static final public int KEY_LONGKEY_NUM4 = 0xac;
    static final public int KEY_LONGKEY_NUM5 = 0xad;
    static final public int KEY_LONGKEY_NUM6 = 0xae;

    static final public int KEY_LONGKEY_MUTE = 0xaf;
    static final public int KEY_LONGKEY_PTY = 0xc0;

    /**
     * KEY_DISPLAY_MODE has the same value as UART_CMD_SET_PROJECTION_STATUS, and
     * KEY_VALUE_BEEP_OUT the same as UART_CMD_SET_IRSHORT_VALUE. Key and command codes are told
     * apart only by where they sit in a frame: commands in byte 1, keys in the payload of a 0xf0
     * frame.
     */
    static final public int	KEY_DISPLAY_MODE = 0xB4;
    static final public int KEY_VALUE_BEEP_OUT = 0xf1;
    static final public int KEY_VALUE_CHECK_DEVICE = 0xf2;
    static final public int KEY_VALUE_CHECKLOAD_DEVICE = 0xf3;
    static final public int KEY_VALUE_NO_DEVIC = 0xf4;

    //UsbSD_Channge
    static final public int KEY_VALUE_UsbSD_Channge = 0xD0;
    //Endter_windows
    static final public boolean Endter_windows=false;
    //---------------------------------------------------------------------------
    static final public int STA_RECEIVE_HEAD = 0;
    /**
     * These are the parser states for RxData; their numeric order is not frame order, which RxData
     * walks as HEAD, CMD, LEN, DATA, CSUM.
     */
    static final public int STA_RECEIVE_LEN = 1;
    static final public int STA_RECEIVE_CMD = 2;
    static final public int STA_RECEIVE_DATA = 3;
    static final public int STA_RECEIVE_CSUM = 4;

    //---------------------------------------------------------------------------
    static final public int SET_WINDOW_LOADING = 0;
    /**
     * Window ids reach the device through SendSysMediaToSlave, which looks them up by position in
     * SystemWindows rather than taking an id directly.
     */
    static final public int SET_WINDOW_MAIN = 1;
    static final public int SET_WINDOW_RADIO = 2;
    static final public int SET_WINDOW_SD = 3;
    static final public int SET_WINDOW_USB = 4;
    static final public int SET_WINDOW_DVD = 5;
    static final public int SET_WINDOW_GPS = 6;
    static final public int SET_WINDOW_IPOD = 7;
    static final public int SET_WINDOW_AUX = 8;
    static final public int SET_WINDOW_DTV = 9;
    static final public int SET_WINDOW_CCD = 10;
    static final public int SET_WINDOW_BT_PHONE = 11;			//blue tooth PHONE
    static final public int SET_WINDOW_BT_MUSIC = 12;	 		//blue tooth music
    static final public int SET_WINDOW_BT_BOOK = 13;	 		//blue tooth BOOK
    static final public int SET_WINDOW_MAINSETUP = 14; 		//setup windows
    static final public int SET_WINDOW_AUDIOSETUP = 15; 		// audio setup
    static final public int SET_WINDOW_STUDYKEY = 16; 	// study key
    static final public int SET_WINDOW_TOUCH_CALIB = 17; 		//touch calibrate
    static final public int SET_WINDOW_LANGUAGESET = 18; 	//language setup
    static final public int SET_WINDOW_CLOCKSET = 19; 	//clock setup

    static final public int SET_WINDOW_DISPLAYKSET = 20;
    static final public int SET_WINDOW_FACTORY = 21; // 工厂参数
    static final public int	SET_WINDOW_OPTICAL = 22; //光纤
    static final public int SET_WINDOW_MIC = 23; // MIC设置
    static final public int SET_WINDOW_BTSET = 24; // 蓝牙设置
    static final public int SET_WINDOW_BATTERY  = 25;	//电池电压
    static final public int	SET_WINDOW_USB_LIST = 26;
    static final public int	SET_WINDOW_SD_LIST = 27;
    static final public int	SET_WINDOW_IPOD_LIST = 28;
    static final public int	SET_WINDOW_MOBILE_MUSICLIST = 29;

    static final public int	SET_WINDOW_MOBILE_MUSICPLAY = 30;
    static final public int	SET_WINDOW_RADIO_LIST = 31;
    static final public int  SET_WINDOW_SLEEP = 32;
    static final public int  SET_WINDOW_SLEEP_LIST = 33;
    static final public int  SET_WINDOW_VERSION = 34;
    static final public int  SET_WINDOW_ABOUT_APP = 35;
    /**
     * SET_WINDOW_AUX_LOADING is 45 although listed before the 40s; in SystemWindows it sits at
     * position 29, after the video windows.
     */
    static final public int  SET_WINDOW_AUX_LOADING = 45;
    static final public int  SET_WINDOW_RADIO_LOADING = 40;
    static final public int  SET_WINDOW_SD_AUDIO = 41;
    static final public int	SET_WINDOW_USB_AUDIO =42;
    static final public int  SET_WINDOW_SD_VEDIO = 43;
    static final public int  SET_WINDOW_USB_VEDIO = 44;
    static final public int  SET_WINDOW_USB_PHOTO = 46;
    static final public int  SET_WINDOW_SD_PHOTO = 47;
    static final public int	SET_WINDOW_NO_FILE = 48;
    static final public int	SET_WINDOW_NO_USB = 49;
    static final public int	SET_WINDOW_NO_SD = 50;

    /**
     * This id and the six below it all share 0xff, so none can be told apart from the others by
     * value, and none of them appears in SystemWindows.
     */
    static final public int SET_WINDOW_EXTKEY_STUDY = 0xff;
    static final public int SET_WINDOW_FLASH = 0xff;

    static final public int SET_WINDOW_MOVIE = 0xff;
    static final public int SET_WINDOW_MUSIC = 0xff;
    static final public int SET_WINDOW_TEXT = 0xff;
    static final public int SET_WINDOW_PHOTO = 0xff;
    static final public int SET_WINDOW_OTHER = 0xff;



    //---------------------------------------------------------------------------
    static final public String BROADCAST_ACTION = "Broadcast_Tag";
    static final public String BROADCAST2_ACTION = "Broadcast2_Tag";
    static final public String DISP_REFRESH = "DispRefresh";
    static final public String BROADCAST_CMD = "Action_Broadcast";
    static final public String BROADCAST_DATA = "Action_Broadcast2";
    static final public String BROADCAST2_CMD = "Action2_Broadcast";
    static final public String BROADCAST2_DATA = "Action2_Broadcast2";

    //---------------------------------------------------------------------------
    //对码全局变量
    static final public String action_main="cof";

    //---------------------------------------------------------------------------
    static final public int UART_CMD_SET_WINDOW = 0;
    /**
     * Command codes go in byte 1 of every frame SendDataToSlave builds and come back in gCmd from
     * RxData; note SET_LOUD is 3 and SET_MUTE 4, despite their listed order.
     */
    static final public int UART_CMD_SET_EQ = 1;
    static final public int UART_CMD_SET_VOL = 2;
    static final public int UART_CMD_SET_MUTE = 4;
    static final public int UART_CMD_SET_LOUD = 3;
    static final public int UART_CMD_SET_BEEP = 5;
    static final public int UART_CMD_SET_CLOCK = 6;
    static final public int UART_CMD_SET_BACKLIGHT = 7;
    static final public int UART_CMD_SET_ALARM_TIME = 8;
    static final public int UART_CMD_SET_TRAVEL_TIP = 9;
    static final public int UART_CMD_SET_CLOCK_DISPLAY = 10;
    static final public int UART_CMD_SET_LANGUAGE = 11;
    static final public int UART_CMD_SET_NAVI_SOUND = 12;
    static final public int UART_CMD_SET_BASS = 13;	//低音
    static final public int UART_CMD_SET_TREBLE = 14;	//高音
    static final public int UART_CMD_SET_FADER = 15;	//FAD
    static final public int UART_CMD_SET_BALANCE = 16;	//balance
    /**
     * The switch to hex continues the decimal run without a gap: UART_CMD_SET_BALANCE is 16 (0x10)
     * and the mic block starts at 0x11, which is 17.
     */
    static final public int UART_CMD_SET_MIC_EQ = 0x11;	//MIC EQ
    static final public int UART_CMD_SET_MIC_VOL = 0x12;
    static final public int UART_CMD_SET_MIC_BASS = 0x13;
    static final public int UART_CMD_SET_MIC_TREBLE = 0x14;
    static final public int UART_CMD_SET_MIC_MAGIC_SOUND = 0x15;
    static final public int UART_CMD_SET_MIC_REVERBERATION = 0x16;
    static final public int UART_CMD_SET_MIC_ANTI_HOWLING = 0x17;
    static final public int UART_CMD_SET_MIC_FRIST = 0x18;
    static final public int UART_CMD_SET_LED_BRIGHTNESS = 0x19;
    static final public int UART_CMD_SET_CONTRAST = 0x1a;
    static final public int UART_CMD_SET_HUE = 0x1b;
    static final public int UART_CMD_SET_MCU_VERSION = 0x1c;
    static final public int UART_CMD_SET_LED_RGB_CWLS = 0x1d; // RGB、冷暖白、灵雾相乘比例
    static final public int UART_CMD_SET_LED_ONOFF = 0x1f; // LED红蓝绿开关
    static final public int UART_CMD_SET_LED_SCENE_MODE = 0x20;
    static final public int UART_CMD_SET_LED_RGB = 0x21; // LED绿蓝红亮度
    static final public int UART_CMD_SET_LED_COLDWARM = 0x22; // LED冷暖白灵雾亮度
    /**
     * 0x29 and 0x28 are listed out of order, and the decimal codes 39 and 36 below fall back
     * inside the same range as 0x27 and 0x24.
     */
    static final public int UART_CMD_SET_VB_3D = 0x29;
    static final public int UART_CMD_SET_AUDIO_GROUP = 0x28; // AUDIO组号
    static final public int UART_CMD_SET_REMIND = 39;
    static final public int UART_CMD_SET_INITDATA = 36;
    static final public int UART_CMD_GET_USBIPOD_DEVICE_TYPE= 112;

    static final public int UART_CMD_SET_BT_NAME = 0x57;
    ///////////////////BT/////////////////////////////////////
    static final public int UART_CMD_SET_INCOMING_PHONE_NUM = 81;
    static final public int UART_CMD_SET_PHONENUM_ADDDEL = 80;
    static final public int UART_CMD_SET_BT_STATE = 82;
    static final public int UART_CMD_SET_PHONE_NAME = 83;
    static final public int UART_CMD_SET_PHONE_NUM = 84;
    static final public int UART_CMD_SET_PHONE_CALL = 85;
    static final public int UART_CMD_SET_PHONE_RSSI = 86;


    ///////////////////RADIO/////////////////////////////////
    static final public int UART_CMD_SET_RADIO_STATUS = 48;
    static final public int UART_CMD_SET_RADIO_CHANNEL_FREQ = 49;
    static final public int UART_CMD_SET_RADIO_ALL_CHANNEL_FREQ = 50;
    static final public int UART_CMD_SET_RADIO_AREA_MAXMIN = 51;
    static final public int UART_CMD_SET_RDS_FLAG = 52;
    static final public int UART_CMD_SET_RDS_INF = 53;
    static final public int UART_CMD_SET_RADIO_OPTION_FREQU = 55;
    static final public int UART_CMD_SET_RADIO_OPTION_TONE = 56;
    static final public int UART_CMD_SET_RADIO_SAVE_TONE_FREQU = 57;
    ///////////////////DISC/////////////////////////////////
    static final public int UART_CMD_SET_DISK_ID3TITLE = 0x48;

    static final public int UART_CMD_SET_DISK_ID3AITRST = 0x49;
    static final public int UART_CMD_SET_DISK_ID3ALBUME = 0x4A;
    static final public int UART_CMD_SET_DISK_PLAYTRACK_INFO = 0x4B;
    static final public int UART_CMD_SET_DISK_PLAYTIME_INFO = 0x4C;

    static final public int UART_CMD_SET_DISK_BITS = 0x4D;
    static final public int UART_CMD_SET_DISK_FILESIZE = 0x4E;
    static final public int UART_CMD_SET_DISK_ID3LRC = 0x4F;

    ///////////////////Ipod/////////////////////////////////
    static final public int UART_CMD_SET_IPOD_ID3TITLE = 0x71;
    static final public int UART_CMD_SET_IPOD_ID3AITRST = 0x72;
    static final public int UART_CMD_SET_IPOD_ID3ALBUME = 0x73;
    static final public int UART_CMD_SET_IPOD_PLAYTRACK = 0x74;
    static final public int UART_CMD_SET_IPOD_PLAYSTATUSTIMES = 0x75;
    ///////////////////SAVE/////////////////////////////////
    static final public int UART_CMD_SET_PLAY_STATE = 0x44; //save
    static final public int UART_CMD_SET_PLAY_MODE = 0x47; //save

    ///////////////////SAVE Record/////////////////////////////////
    static final public int RECORD_STATE_INIT = 0;
    static final public int RECORD_STATE_BROWSER = 1;
    static final public int RECORD_STATE_REC = 2;
    static final public int RECORD_STATE_REC_PAUSE = 3;
    static final public int RECORD_STATE_REC_END = 4;
    static final public int RECORD_STATE_PLAYINIT = 5;
    static final public int RECORD_STATE_PLAYBACK = 6;
    static final public int RECORD_STATE_PLAYBACK_PAUSE = 7;
    static final public int RECORD_STATE_MAX = 7;


    ///////////////////OperationResult////////////////////////
    static final public int UART_CMD_SET_ACK = 0xFF;
    ///////////////////BROWSER////////////////////////
    static final public int UART_CMD_SET_BROWSER_PLAY = 0x46;
    static final public int UART_CMD_SET_BROWSER_LIST = 0x45;
    ///////////////////Sensor////////////////////////
    static final public int UART_CMD_SET_SENSOR_INFO=0x91;
    static final public int	UART_CMD_SET_SPEAKER_STATE=0x90;
    ///////////////////Usb////////////////////////
    static final public int UART_CMD_GET_CURRENT_BROWSER_PATH = 0x3f;
    static final public int UART_CMD_SEND_DEVICE_STATUES = 0x40;
    static final public int UART_CMD_SET_FFFB_STATUES = 0x42;
    static final public int UART_CMD_SET_PLAY_TRACK = 0x43;

    ///////////////////Led////////////////////////
    static final public int UART_CMD_SET_PROJECTION_STATUS=0xb4;//投屏
    static final public int	UART_CMD_SET_SOUNDCTRL_VALUE=0xb3;//声源信号强弱
    static final public int	UART_CMD_SET_CHARGING_STATUS=0xb2;//充电 状态
    static final public int	UART_CMD_SET_BATTERY_VALUE=0xb1;//电量
    static final public int	UART_CMD_SET_SLEEP_STATE=0xb7;//睡眠 状态
    static final public int	UART_CMD_SET_TEMPERATURE_VALUE=0xb5;//温度
    ////////////////MCU Update//////////////////////////////////
    static final public int UART_CMD_SET_UPDATE_STATE = 0x80;
    static final public int UART_CMD_GET_UPDATE_DATA = 0x81;
    static final public int UART_CMD_GET_UPDATE_LEN = 0x82;
    static final public int UART_CMD_GET_UPDATE_STATE = 0x83;

    ////////////////学习键//////////////////////////////////
    static final public int	UART_CMD_SET_Touch_CAL=0xf0;
    /**
     * UART_CMD_SET_KEY_VALUE and UART_CMD_SET_Touch_CAL are both 0xf0; SendKeyToSlave uses the
     * Touch_CAL name, and the frame it builds is the same under either name.
     */
    static final public int	UART_CMD_SET_KEY_VALUE=0xf0;//按键获取
    ////////////////灵敏度//////////////////////////////////
    static final public int	UART_CMD_SET_IRSHORT_VALUE=0xf1;//短灵敏度
    static final public int	UART_CMD_SET_IRLONG_VALUE=0xf2;//长灵敏度
    ////////////////////麦克风//////////////////////////////////
    static final public int UART_CMD_SET_MIC_WORK_MODE = 0xa2;//麦克风 模式

    /**
     * Frame header byte: SendDataToSlave writes ArmToMcuHearHig first in every outgoing frame, and
     * RxData waits for McuToArmHearHig before reading a command. Both are 0xaa, and neither side
     * adds the header to the checksum.
     */
    static final public int ArmToMcuHearHig = 0xaa;
    static final public int McuToArmHearHig = 0xaa;
    //---------------------------------------------------------------------------
    final public static int RadioFmTuneStep = 1;
    final public static int RadioAMTuneStep = 9;
    final public static int RadioFrequFmMax = 1080;
    final public static int RadioFrequFmMin = 875;
    final public static int RadioFrequAmMax = 1629;
    final public static int RadioFrequAmMin = 531;
    //---------------------------------------------------------------------------
    final public static int ToastTime=2000;
    //---------------------------------------------------------------------------
    final public static int CHAR_UNKNOWN = 0;
    final public static int CHAR_ISO8859_1 = 1;
    final public static int CHAR_UTF_16 = 2;
    final public static int CHAR_UTF_8 = 3;
    final public static int CHAR_GBK = 4;
    final public static int CHAR_ASCLL = 5;
    /**
     * CharType has no initializer, so it starts at 0, which is CHAR_UNKNOWN.
     */
    public static int CharType;
    public static int PlayState=0;
    /**
     * Starts as DEVICE_TYPE_BTMUSIC (0x00); the byte constant widens to int in this field.
     */
    public static int DeviceType=DEVICE_TYPE_BTMUSIC; // 设备类型
    //---------------------------------------------------------------------------
    final public static int RADIO_KEY = 0xb1;
    final public static int SPOWER_KEY = 0xb2;
    //---------------------------------------------------------------------------
    //Lamp Scene Mode Values
    private static final int SCENE_MODE_RINBOWBREATHE = 1;
    private static final int SCENE_MODE_RINBOWRAINBOW = 2;
    private static final int SCENE_MODE_HEARTBEAT	= 3;
    private static final int SCENE_MODE_REDBREATH = 4;
    private static final int SCENE_MODE_GREENBREATH = 5;
    private static final int SCENE_MODE_BLUEBREATH = 6;
    private static final int SCENE_MODE_ALARMLAMP	= 7;
    private static final int SCENE_MODE_TWINKLE = 8;
    private static final int SCENE_MODE_MULTICOLOURBREATH = 9;
    private static final int SCENE_MODE_GREENMOOD = 10;
    private static final int SCENE_MODE_BEAUTIFULSUNSET = 11;
    private static final int SCENE_MODE_MUSICRHYTHM = 12;
    //---------------------------------------------------------------------------
    static int SystemWindows[] =
            {SET_WINDOW_LOADING,	SET_WINDOW_MAIN, SET_WINDOW_RADIO, SET_WINDOW_SD, SET_WINDOW_USB, SET_WINDOW_DVD,
                    SET_WINDOW_GPS,			SET_WINDOW_IPOD, SET_WINDOW_AUX, SET_WINDOW_DTV, SET_WINDOW_CCD,
                    SET_WINDOW_BT_PHONE, 	SET_WINDOW_BT_MUSIC, SET_WINDOW_BT_BOOK, SET_WINDOW_MAINSETUP, SET_WINDOW_AUDIOSETUP,
                    SET_WINDOW_STUDYKEY,	SET_WINDOW_TOUCH_CALIB, SET_WINDOW_LANGUAGESET, SET_WINDOW_CLOCKSET, SET_WINDOW_DISPLAYKSET,
                    SET_WINDOW_FACTORY, SET_WINDOW_OPTICAL, SET_WINDOW_MIC,

                    SET_WINDOW_RADIO_LOADING, SET_WINDOW_SD_AUDIO, SET_WINDOW_USB_AUDIO, SET_WINDOW_SD_VEDIO, SET_WINDOW_USB_VEDIO,
                    SET_WINDOW_AUX_LOADING, SET_WINDOW_USB_PHOTO, SET_WINDOW_SD_PHOTO, SET_WINDOW_NO_FILE, SET_WINDOW_NO_USB,
                    SET_WINDOW_NO_SD
            };
    //---------------------------------------------------------------------------
    //Led菜单组
    public static byte LightScene[] = {
            SCENE_MODE_RINBOWBREATHE,	SCENE_MODE_RINBOWRAINBOW,	SCENE_MODE_HEARTBEAT,	SCENE_MODE_REDBREATH,
            SCENE_MODE_GREENBREATH,		SCENE_MODE_BLUEBREATH,		SCENE_MODE_ALARMLAMP,	SCENE_MODE_TWINKLE,
            SCENE_MODE_MULTICOLOURBREATH, SCENE_MODE_GREENMOOD,		SCENE_MODE_BEAUTIFULSUNSET, SCENE_MODE_MUSICRHYTHM };
    //---------------------------------------------------------------------------
    public static byte SystemWorkWindows = SET_WINDOW_MAIN;
    /**
     * These window and mode fields are bytes initialised from the int constant SET_WINDOW_MAIN,
     * which compiles because that constant fits in a byte.
     */
    public static byte SystemLastWindows = SET_WINDOW_MAIN;
    //---------------------------------------------------------------------------
    public static byte SystemWorkMode = SET_WINDOW_MAIN;
    /**
     * Boolean flags shared as static state; of this group BtMusic, Sleep, Coaxial, Humidity and
     * Temperature start true and the rest start false.
     */
    public static boolean F_BtMusicIsHave = true;

    public static boolean F_UsbIsHave = false;
    public static boolean F_Usb2IsHave = false;
    public static boolean F_SdCardIsHave = false;
    public static boolean F_SdCard2IsHave = false;

    public static boolean F_RadioIsHave = false;

    public static boolean F_SleepIsHave = true;

    public static boolean F_AuxIsHave = false;
    public static boolean F_Aux2IsHave = false;
    public static boolean F_Aux3IsHave = false;

    public static boolean F_TvIsHave = false;
    public static boolean F_VedioIsHave = false;
    public static boolean F_I2sIsHave = false;
    public static boolean F_OpticalIsHave = false;
    public static boolean F_CoaxialIsHave = true;

    public static boolean F_MicIsHave = false;
    public static boolean F_GuitarIsHave = false;
    public static boolean F_HumidityIsHave = true;
    public static boolean F_TemperatureIsHave = true;
    //----------------------
    public static boolean F_McuChgMode = false; // 当车机与MCU之间通信尺寸改变时
    public static boolean F_BrowseMode = false; // USB ,SD 卡浏览模式

    public static int BtMusicKey = 0;

    public static boolean F_app_link_ok = false; // APP 是否连接状态
    public static boolean F_IsPowerOn = false; // 是否上电
    public static boolean F_IsDispOn = false;
    //---------------------------------------------------------------------------
    public static boolean F_MuteState = false;
    public static String mcvVersion = "2021.5.23.1";
    //录音状态
    public static int recordWorkState = RECORD_STATE_INIT;
    public static int recordDiskTarger = 0; //0：usb  1;sd
    public static int recordTime = 0;

    /**
     * SendTimingToSlave reads the enable flags and HH:MM strings below: each flag sets one bit of
     * payload byte 0, and each string yields two payload bytes.
     */
    public static boolean F_lampTimingEnable = false;
    public static String LampOpenTiming = "00:00";
    public static String LampCloseTiming = "00:00";

    public static boolean F_MusicTimingEnable = false;
    public static String MusicStartTiming = "00:00";
    public static String MusicStopTiming = "00:00";

    public static boolean F_AlarmClock1Enable = false;
    public static String AlarmClockTiming1 = "00:00";

    public static boolean F_AlarmClock2Enable = false;
    public static String AlarmClockTiming2 = "00:00";

    public static boolean F_AlarmClock3Enable = false;
    public static String AlarmClockTiming3 = "00:00";
    //---------------------------------------------------------------------------
    public static byte VolumeMax = 32;
    /**
     * Each current value starts at half its maximum, computed once at class load: 32/2 gives
     * volume 16, and 24/2 gives 12 for bass, treble, balance and fader. Changing a maximum later
     * leaves the current value where it is.
     */
    public static byte CurVolume = (byte) (VolumeMax/2);
    public static byte BassMax = 24;
    public static byte CurBass = (byte) (BassMax/2);
    public static byte TravelMax = 24;
    public static byte CurTravel = (byte) (TravelMax/2);
    public static byte BalMax = 24;
    public static byte CurBal = (byte) (BalMax/2);
    public static byte FadMax = 24;
    public static byte CurFad = (byte) (FadMax/2);

    public static byte EQ_GradeMax = 16; // 0-16
    public static byte EQ_GradeMin = 0;
    /**
     * Six preset rows indexed by the EQ_* ids, each with eight band values, so any row passes
     * SendEqModeAndBand's length check, as in SendEqModeAndBand(audioEqMode,
     * audioEqBand[audioEqMode]). The rows are mutable arrays, so the EQ_USER row can be edited in
     * place.
     */
    public static byte audioEqBand[][] = { // 均衡参数 共八档
            {9, 6, 5, 10, 9, 5, 8, 9}, // EQ_NATURAL 自然
            {11, 16, 15, 11, 11, 3, 7, 4}, // EQ_POPULAT 流行
            {12, 12, 12, 8, 8, 8, 6, 7}, // EQ_CLASSICAL 古典
            {12, 12, 15, 11, 14, 9, 5, 5}, // EQ_JAZZ
            {17, 9, 10, 17, 19, 11, 4, 4}, // EQ_ROCK
            {12, 12, 12, 12, 12, 4, 6, 9}// EQ_USER
    };
    /**
     * Used as an index into audioEqBand, so it must stay within EQ_Min to EQ_Max, or a row lookup
     * throws ArrayIndexOutOfBoundsException.
     */
    public static byte audioEqMode = 0; // 0-5

    public static byte MicVolumeMax = 32;
    public static byte MicCurVolume = (byte) (MicVolumeMax/2);
    public static byte MicBassMax = 24;
    public static byte MicCurBass = (byte) (MicBassMax/2);
    public static byte MicTravelMax = 24;
    public static byte MicCurTravel = (byte) (MicTravelMax/2);

    public static byte EQ_MicGradeMax = 16; // 0-16
    public static byte EQ_MicGradeMin = 0;
    /**
     * Eight mic band values, each starting at 16/2 = 8, matching the exact eight-entry length that
     * SendMicEqBand requires.
     */
    public static byte MicEqBand[] = {	// 均衡参数 共八档
            (byte) (EQ_MicGradeMax/2), (byte) (EQ_MicGradeMax/2),
            (byte) (EQ_MicGradeMax/2), (byte) (EQ_MicGradeMax/2),
            (byte) (EQ_MicGradeMax/2), (byte) (EQ_MicGradeMax/2),
            (byte) (EQ_MicGradeMax/2), (byte) (EQ_MicGradeMax/2)
    };

    //KTV
    public static boolean MicFristFlag = false; // 清晰度
    public static boolean MicMagicSoundFlag = false; // 神奇人声开关状态
    public static byte MicMagicSoundMode = MicMagicSound_NORMAL; // 神奇人声 模式 0-4
    public static byte MicMagicSoundEffect = (byte) (EQ_MicGradeMax/2); // 0-16
    public static byte MicReverberation_AttenuationMax = 16; // 衰减最大值
    public static byte MicReverberation_AttenuationMin = 0; // 衰减最小值
    public static byte MicReverberation_DelayMax = 16; // 延时最大值
    public static byte MicReverberation_DelayMin = 0; // 延时最小值
    public static boolean MicReverberationFlag = false; // 混响开关状态
    /**
     * Attenuation and delay both default to 16/2 = 8 and are sent as bytes 1 and 2 of the
     * SendMicReverberation payload.
     */
    public static byte MicReverberationAttenuation = (byte) (MicReverberation_AttenuationMax/2); // 衰减 默认8
    public static byte MicReverberationDelay = (byte) (MicReverberation_DelayMax/2); // 延时 默认8
    public static boolean MicAntiHowlingFlag = false; // 抗啸叫开关状态
    //---------------------------------------------------------------------------
    public static int gState = STA_RECEIVE_HEAD;
    public static int gHead = 0;
    /**
     * gCmd, gLen and gBuf hold the last frame's command, length field and payload. They stay
     * readable after RxData returns true and are reset or overwritten once the next frame starts.
     * As single static copies, they require all received bytes to come from one stream, fed in
     * order.
     */
    public static int gCmd = 0;
    public static int gLen = 0;
    public static int gCnt = 0;
    /**
     * Payload store of 140 entries; RxData abandons any frame whose length field exceeds 127, so
     * at most 126 entries are written per frame.
     */
    public static int gBuf[] = new int[140];
    /**
     * Running sum of the command, length and payload bytes, reduced modulo 256 only when the
     * checksum byte arrives.
     */
    public static int gCheckSum = 0;
    public static int gTimeOut = 0;
    //---------------------------------------------------------------------------
    //串口数据获取
    public static boolean RxData(int data)
    {
        // Feeds one received byte into the frame parser and returns true only when a whole frame
        // has arrived and its checksum matches. Each byte must be passed as an unsigned value
        // 0-255, since the header and checksum are compared as ints. Progress is kept in the
        // static g* fields, so call it once per byte, in arrival order.
        int RxPkt=0;
        switch(gState)
        {
            case STA_RECEIVE_HEAD:
                // Bytes before a 0xaa header are dropped; finding one clears the counters and the
                // sum, so nothing from an earlier partial frame carries over.
                if(data==McuToArmHearHig)
                {
                    gState = STA_RECEIVE_CMD;
                    gCnt = 0;
                    gLen = 0;
                    gCheckSum = 0;
                    gTimeOut = 0;
                }
                break;

            case STA_RECEIVE_LEN:
                gLen = data;
                gState = STA_RECEIVE_DATA;
                gCnt = 0;
                gCheckSum += data;
                // A length of 0 skips the payload entirely and treats the next byte as the
                // checksum.
                if(gLen == 0)
                    gState = STA_RECEIVE_CSUM;
                break;

            case STA_RECEIVE_DATA:
                // Stores the byte first, then decides whether the payload is done, so a length
                // field of N (N of 2 or more) stores N-1 bytes. For N = 3, the first byte leaves
                // gCnt at 1 (2 < 3) and the second at 2 (3 >= 3), so the following byte is read as
                // the checksum. N = 1 also stores one byte.
                gBuf[gCnt++] = data;
                gState = STA_RECEIVE_DATA;
                gCheckSum += data;
                if((gCnt+1) >= gLen)
                    gState = STA_RECEIVE_CSUM;
                // A length above 127 is only checked after the first payload byte has been stored;
                // the frame is then dropped, which keeps gCnt well inside gBuf.
                if(gLen > 127)
                    gState = STA_RECEIVE_HEAD;
                break;

            case STA_RECEIVE_CMD:
                gCnt = 0;
                gCmd = data;
                // The command byte starts a fresh sum, so the header never counts toward the
                // checksum.
                gCheckSum = data;
                gState = STA_RECEIVE_LEN;
                break;

            case STA_RECEIVE_CSUM:
                // Reduces the sum to one byte before comparing: command 0x02, length 0x02 and
                // payload 0xC8 sum to 204, which matches a checksum byte of 0xCC.
                gCheckSum %= 256;
                if(gCheckSum == data)
                {
                    // On a match, gCmd, gLen and gBuf are left untouched for the caller to read;
                    // on a mismatch the partial frame is discarded and parsing waits for the next
                    // header.
                    gState = STA_RECEIVE_HEAD;
                    RxPkt = 1;
                }
                else
                {
                    gState = STA_RECEIVE_HEAD;
                    gCnt = 0;
                    gLen = 0;
                }
                break;

            default:
                // Any state value outside the five known ones, possible because gState is public,
                // sends the parser back to waiting for a header.
                gState = STA_RECEIVE_HEAD;
                gCnt = 0;
                gLen = 0;
                break;
        }
        return (RxPkt > 0);
    }
    //---------------------------------------------------------------------------
    //发送数据
    public static void SendDataToSlave(int cmd, byte[] data)
    {
        // Wraps a payload of n bytes in a frame of n+4 bytes: header 0xaa, command, length n+1,
        // the payload, then a checksum. For example, cmd 0x02 with payload {0x10} gives AA 02 02
        // 10 14. The n+1 length matches RxData, which stores N-1 bytes for a length of N. A null
        // payload throws NullPointerException.
        byte[] temp=new byte[4+data.length];
        int checkSum;
        int i;
        checkSum=0;
        temp[0]=(byte)ArmToMcuHearHig;
        temp[1]=(byte)cmd;
        // The checksum covers the command, length and payload bytes, but not the header.
        checkSum+=cmd;
        temp[2]=(byte)(data.length+1);
        checkSum+=(data.length+1);
        for(i=0;i<data.length;i++)
        {
            temp[3+i]=data[i];
            // Payload bytes are added as signed values, so 0xC8 adds -56 instead of 200; the
            // difference is 256, which leaves the low eight bits, the only part kept below,
            // unchanged.
            checkSum+=data[i];
        }
        // After the loop i equals data.length, so this writes the last slot. checkSum % 256 can be
        // negative here, for example 2 + 2 - 56 = -52, and (byte)-52 is 0xCC, the same byte that
        // unsigned sums give (204).
        temp[3+i]=(byte)(checkSum%256);
        BleDeviceActivity.SendByteArry(temp);
    }
    //---------------------------------------------------------------------------
    public static void SendSystemClockToSlave(){
        //获取当前系统时间
        byte[] data = new byte[6];
        // Sends six bytes: the year as an offset from 2000, then month, day, hour of day (0-23),
        // minute and second.
        Calendar calendar = Calendar.getInstance();
        data[0] = (byte) (calendar.get(Calendar.YEAR) - 2000);
        // Calendar.MONTH counts from 0, so one is added to send months as 1-12.
        data[1] = (byte) (calendar.get(Calendar.MONTH) + 1);
        data[2] = (byte) (calendar.get(Calendar.DAY_OF_MONTH));
        data[3] = (byte) (calendar.get(Calendar.HOUR_OF_DAY));
        data[4] = (byte) (calendar.get(Calendar.MINUTE));
        data[5] = (byte) (calendar.get(Calendar.SECOND));
        SendDataToSlave(UART_CMD_SET_CLOCK, data);
    }
    //---------------------------------------------------------------------------
    public static void SendSysMediaToSlave(int media){
        // media is a position in SystemWindows, not a window id. Positions 0-23 hold the ids of
        // the same number, but from 24 the table jumps, so 24 sends SET_WINDOW_RADIO_LOADING (40)
        // and 34 sends SET_WINDOW_NO_SD (50). The table has 35 entries, so media outside 0-34
        // throws ArrayIndexOutOfBoundsException, and ids 24-35, such as SET_WINDOW_BTSET, cannot
        // be sent this way.
        byte[] data = new byte[1];
        data[0] = (byte) SystemWindows[media];
        SendDataToSlave(UART_CMD_SET_WINDOW, data);
    }
    //---------------------------------------------------------------------------
    public static void SendKeyToSlave(int key){
        // Sends one key code under command 0xf0. Codes above 127, such as the long-press keys,
        // become negative in the byte cast but keep their bit pattern, so 0xa0 still goes out as
        // 0xa0.
        byte[] data = new byte[1];
        data[0] = (byte) key;
        SendDataToSlave(UART_CMD_SET_Touch_CAL, data);
    }
    //---------------------------------------------------------------------------
    public static void SendCmdToSlave(int cmd, int value){
        // Generic one-byte sender: only the low eight bits of value are kept, so 300 would go out
        // as 44.
        byte[] data = new byte[1];
        data[0] = (byte) value;
        SendDataToSlave(cmd, data);
    }
    //--------------------------------------------------------------------------
    public static void SendColorToSlave(byte red, byte green, byte blue,
									    byte wRed, byte wGreen, byte wBlue){
        // The six colour bytes are sent in argument order under UART_CMD_SET_LED_RGB, as one
        // frame.
        byte[] data = new byte[6];
        data[0] = red;
        data[1] = green;
        data[2] = blue;
        data[3] = wRed;
        data[4] = wGreen;
        data[5] = wBlue;
        SendDataToSlave(UART_CMD_SET_LED_RGB, data);
    }
    //---------------------------------------------------------------------------
    public static void SendWYColorToSlave(byte white, byte yellow, byte hm, byte aq){
        // The four bytes are sent in argument order under UART_CMD_SET_LED_COLDWARM.
        byte[] data = new byte[4];
        data[0] = white;
        data[1] = yellow;
        data[2] = hm; // 灵雾
        data[3] = aq;
        SendDataToSlave(UART_CMD_SET_LED_COLDWARM, data);
    }
    //---------------------------------------------------------------------------
    public static void SendSceneModeToSlave(byte value){
        byte[] data = new byte[1];
        // A single scene byte, such as an entry of LightScene (1-12).
        data[0] = value;
        SendDataToSlave(UART_CMD_SET_LED_SCENE_MODE, data);
    }
    //---------------------------------------------------------------------------
    public static void SendTimingToSlave(){   //0-15
        // Builds a 16-byte payload: byte 0 is a bitmask of the five enable flags, bytes 1-14 hold
        // five times at two bytes each, and byte 15 is never written, so it stays 0.
        byte[] data = new byte[16];
        data[0] = 0;
        // Bit layout: 0x01 lamp, 0x02 music, 0x04, 0x08 and 0x10 for alarms 1-3; with only the
        // lamp and alarm 2 enabled, the byte is 0x09.
        if (F_lampTimingEnable) data[0] |= 0x01;
        if (F_MusicTimingEnable) data[0] |= 0x02;
        if (F_AlarmClock1Enable) data[0] |= 0x04;
        if (F_AlarmClock2Enable) data[0] |= 0x08;
        if (F_AlarmClock3Enable) data[0] |= 0x10;
        // Each string goes through Conversion.timesToMin, and the result is split by 60 into a
        // quotient byte and a remainder byte, so a result of 450 gives 7 and 30. The conversion
        // runs twice per string, once for each byte.
        data[1] = (byte) (Conversion.timesToMin(LampOpenTiming)/60);
        data[2] = (byte) (Conversion.timesToMin(LampOpenTiming)%60);
        data[3] = (byte) (Conversion.timesToMin(LampCloseTiming)/60);
        data[4] = (byte) (Conversion.timesToMin(LampCloseTiming)%60);
        data[5] = (byte) (Conversion.timesToMin(MusicStartTiming)/60);
        data[6] = (byte) (Conversion.timesToMin(MusicStartTiming)%60);
        data[7] = (byte) (Conversion.timesToMin(MusicStopTiming)/60);
        data[8] = (byte) (Conversion.timesToMin(MusicStopTiming)%60);
        data[9] = (byte) (Conversion.timesToMin(AlarmClockTiming1)/60);
        data[10] =(byte) (Conversion.timesToMin(AlarmClockTiming1)%60);
        data[11] = (byte) (Conversion.timesToMin(AlarmClockTiming2)/60);
        data[12] = (byte) (Conversion.timesToMin(AlarmClockTiming2)%60);
        data[13] = (byte) (Conversion.timesToMin(AlarmClockTiming3)/60);
        data[14] = (byte) (Conversion.timesToMin(AlarmClockTiming3)%60);
        SendDataToSlave(UART_CMD_SET_ALARM_TIME, data);
    }
    //---------------------------------------------------------------------------
    public static void SendEqModeAndBand(byte mode, byte[]band){
        // Drops the request without sending if mode is above EQ_Max or band does not have exactly
        // eight entries. A negative mode is not caught and is sent as it is, and a null band
        // throws NullPointerException.
        if ((mode > EQ_Max) || (band.length != 8)) {
            return ;
        }
        // The payload is the mode byte followed by the eight band values, nine bytes in all.
        byte[] data = new byte[9];
        data[0] = mode;
        System.arraycopy(band, 0, data, 1, band.length);
        SendDataToSlave(UART_CMD_SET_EQ, data);
    }
    //---------------------------------------------------------------------------
    public static void SendVolume(){
        // This sender and the ones below take no arguments and send the current static value, so
        // callers must update the field (CurVolume here) before calling.
        byte[] data = new byte[1];
        data[0] = CurVolume;
        SendDataToSlave(UART_CMD_SET_VOL, data);
    }
    //---------------------------------------------------------------------------
    public static void SendBassVolume(){
        byte[] data = new byte[1];
        data[0] = CurBass;
        SendDataToSlave(UART_CMD_SET_BASS, data);
    }
    //---------------------------------------------------------------------------
    public static void SendTravelVolume(){
        byte[] data = new byte[1];
        data[0] = CurTravel;
        SendDataToSlave(UART_CMD_SET_TREBLE, data);
    }
    //---------------------------------------------------------------------------
    public static void SendMicVolume(){
        byte[] data = new byte[1];
        data[0] = MicCurVolume;
        SendDataToSlave(UART_CMD_SET_MIC_VOL, data);
    }
    //---------------------------------------------------------------------------
    public static void SendMicBassVolume(){
        byte[] data = new byte[1];
        data[0] = MicCurBass;
        SendDataToSlave(UART_CMD_SET_MIC_BASS, data);
    }
    //---------------------------------------------------------------------------
    public static void SendMicTravelVolume(){
        byte[] data = new byte[1];
        data[0] = MicCurTravel;
        SendDataToSlave(UART_CMD_SET_MIC_TREBLE, data);
    }
    //---------------------------------------------------------------------------
    //清晰度
    public static void SendMicFrist(){
        byte[] data = new byte[1];
        data[0] = (byte)(MicFristFlag ? ON:OFF);
        SendDataToSlave(UART_CMD_SET_MIC_FRIST, data);
    }
    //---------------------------------------------------------------------------
    //神奇人声
    public static void SendMicMagicSound(){
        byte[] data = new byte[3];
        // Three bytes: the switch state as ON or OFF, then the mode and the effect level.
        data[0] = (byte)(MicMagicSoundFlag ? ON:OFF);
        data[1] = MicMagicSoundMode;
        data[2] = MicMagicSoundEffect;
        SendDataToSlave(UART_CMD_SET_MIC_MAGIC_SOUND, data);
    }
    //---------------------------------------------------------------------------
    //混响
    public static void SendMicReverberation(){
        byte[] data = new byte[3];
        data[0] = (byte)(MicReverberationFlag ? ON:OFF);
        data[1] = MicReverberationAttenuation;
        data[2] = MicReverberationDelay;
        SendDataToSlave(UART_CMD_SET_MIC_REVERBERATION, data);
    }
    //---------------------------------------------------------------------------
    //抗啸叫
    public static void SendMicAntiHowling(){
        byte[] data = new byte[1];
        data[0] = (byte)(MicAntiHowlingFlag ? ON:OFF);
        SendDataToSlave(UART_CMD_SET_MIC_ANTI_HOWLING, data);
    }
    //---------------------------------------------------------------------------
    public static void SendMicEqBand(byte[]band){
        // Unlike SendEqModeAndBand, no mode byte is sent: the payload is exactly the eight band
        // values, and any other length is dropped without sending.
        byte[] data = new byte[8];
        if (band.length != 8) {
            return ;
        }
        System.arraycopy(band, 0, data, 0, band.length);
        SendDataToSlave(UART_CMD_SET_MIC_EQ, data);
    }
    //---------------------------------------------------------------------------
    public static void SendDiscFFBBStatus(int keystate, int DirID, int FileID)
    {
        // Five bytes: the key state, then DirID and FileID, each split high byte first. For ids
        // 0-65535, FileID 300 becomes 1 and 44; larger ids lose bits in the byte casts.
        byte[] temp=new byte[0+5];
        temp[0]=(byte)keystate;
        temp[1]=(byte)(DirID/256);
        temp[2]=(byte)(DirID%256);
        temp[3]=(byte)(FileID/256);
        temp[4]=(byte)(FileID%256);
        SendDataToSlave(UART_CMD_SET_FFFB_STATUES, temp);
    }
    //---------------------------------------------------------------------------
    public static void SendDiscPlayTraceID(int DirID, int FileID)
    {
        // DirID gets a single byte and keeps only its low eight bits, while FileID is split high
        // byte first as in SendDiscFFBBStatus; DirID 2 with FileID 513 sends 02 02 01.
        byte[] temp=new byte[0+3];
        temp[0]=(byte)DirID;
        temp[1]=(byte)(FileID/256);
        temp[2]=(byte)(FileID%256);
        SendDataToSlave(UART_CMD_SET_BROWSER_PLAY, temp);
    }
    //---------------------------------------------------------------------------
    public static void SendRadioCurFrque(int data)
    {
        byte[] temp=new byte[0+2];
        // Sends the frequency high byte first using masks: RadioFrequFmMax, 1080, is 0x0438,
        // giving 0x04 then 0x38. Bits above 16 are dropped.
        temp[0]=(byte)((data&0xff00)>>8);
        temp[1]=(byte)(data&0xff);
        SendDataToSlave(UART_CMD_SET_RADIO_OPTION_FREQU, temp);
    }

}
