// Stand-in for Glide's Options (com.bumptech.glide.load.Options): the options handed to decoders and transcoders; none is read here.
package com.bumptech.glide.load;

public class Options {
}
