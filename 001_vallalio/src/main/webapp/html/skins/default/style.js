/*
 * Script of the default skin: the pages' image roll-overs. MM_swapImage(name, "", src, ...)
 * shows src in the images of that name (several name, "", src triples may follow each other);
 * MM_swapImgRestore() puts the images swapped since back.
 */

var MM_swapped = [];

function MM_swapImage() {
    for (var i = 0; i + 2 < arguments.length; i += 3) {
        var images = document.getElementsByName(arguments[i]);
        for (var j = 0; j < images.length; j++) {
            MM_swapped.push({image: images[j], src: images[j].src});
            images[j].src = arguments[i + 2];
        }
    }
}

function MM_swapImgRestore() {
    while (MM_swapped.length > 0) {
        var swap = MM_swapped.pop();
        swap.image.src = swap.src;
    }
}
