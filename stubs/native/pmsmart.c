/* Stand-in for libpmsmart, the native side of the polarmathsmart ...AndroidImpl classes. The app
 * only loads it (BeatApp); no class that calls into it is used, so it holds no functions. */
#include <jni.h>
